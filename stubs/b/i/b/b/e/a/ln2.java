// Stand-in for the ad service's rewarded ad provider.
package b.i.b.b.e.a;

import android.content.Context;

import b.i.b.b.a.a0.b_2;

public class ln2 {

    private static final ln2 INSTANCE = new ln2();

    public static ln2 c() {
        return INSTANCE;
    }

    public b_2 a(Context context) {
        return new bi();
    }
}
