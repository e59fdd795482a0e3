// Stand-in for the ad service's holder of native ad options.
package b.i.b.b.e.a;

import b.i.b.b.a.t.c_2;

public class q2 {

    public final c_2 a;

    public q2(c_2 options) {
        this.a = options;
    }
}
