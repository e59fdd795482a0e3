// Stand-in for the ad service's entry point that hands out native ad loader builders.
package b.i.b.b.e.a;

import android.content.Context;

public class bl2 {

    public static final bl2 j = new bl2();

    public final Builders b_4 = new Builders();

    public static class Builders {
        public jl2 a(Context context, String adUnitId, mb adapter) {
            return new jl2(adUnitId);
        }
    }
}
