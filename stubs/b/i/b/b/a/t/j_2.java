// Stand-in for the ad service's native ad: a blank ad with no content.
package b.i.b.b.a.t;

public class j_2 {

    // Called when a native ad has loaded.
    public interface a {
        void a(j_2 ad);
    }
}
