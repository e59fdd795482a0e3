// Stand-in for the ad service's native ad options: holds no settings.
package b.i.b.b.a.t;

public class c_2 {

    // Options builder.
    public static class a {
        public c_2 a() {
            return new c_2();
        }
    }
}
