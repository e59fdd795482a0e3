// Stand-in for the ad service's holder of a native ad listener.
package b.i.b.b.e.a;

import b.i.b.b.a.t.j_2;

public class k5 {

    public final j_2.a a;

    public k5(j_2.a listener) {
        this.a = listener;
    }
}
