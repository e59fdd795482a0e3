// Stand-in for the ad service's ad request: carries nothing.
package b.i.b.b.a;

public class e_2 {

    // What callers pass on to the interstitial's loader.
    public final e_2 a = this;

    // Request builder.
    public static class a {
        public e_2 a() {
            return new e_2();
        }
    }
}
