// Stand-in for the ad service's native ad loader: delivers a blank native ad, or fails when there is no ad unit id.
package b.i.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b.i.b.b.a.t.j_2;
import b.i.b.b.e.a.jl2;
import b.i.b.b.e.a.k5;
import b.i.b.b.e.a.yj2;

public class d_2 {

    private final jl2 builder;

    public d_2(Context context, jl2 builder) {
        this.builder = builder;
    }

    // Listeners are read from the builder at delivery time.
    public void a(e_2 request) {
        Handler main = new Handler(Looper.getMainLooper());
        String adUnitId = builder.adUnitId;
        if(adUnitId == null || adUnitId.isEmpty()) {
            main.post(() -> {
                c_2 adListener = adListener();
                if(adListener != null) {
                    adListener.b(1);
                }
            });
        } else {
            main.post(() -> {
                k5 holder = builder.nativeAd;
                if(holder != null && holder.a != null) {
                    holder.a.a(new j_2());
                }
                c_2 adListener = adListener();
                if(adListener != null) {
                    adListener.M();
                }
            });
        }
    }

    private c_2 adListener() {
        yj2 holder = builder.adListener;
        return holder == null ? null : holder.a;
    }
}
