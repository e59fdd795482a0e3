// Stand-in for the ad service's ad listener: every callback does nothing unless overridden.
package b.i.b.b.a;

public class c_2 {

    public void I() {
    }

    // Ad closed.
    public void J() {
    }

    // Ad opened.
    public void L() {
    }

    // Ad loaded.
    public void M() {
    }

    public void N() {
    }

    // Ad failed to load.
    public void b(int errorCode) {
    }
}
