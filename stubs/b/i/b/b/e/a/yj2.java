// Stand-in for the ad service's holder of an ad listener.
package b.i.b.b.e.a;

import b.i.b.b.a.c_2;

public class yj2 {

    public final c_2 a;

    public yj2(c_2 adListener) {
        this.a = adListener;
    }
}
