// Stand-in for the ad service's rewarded video ad: reports a blank ad loaded, or a failure when there is no ad unit id.
package b.i.b.b.e.a;

import android.os.Handler;
import android.os.Looper;

import b.i.b.b.a.a0.b_2;
import b.i.b.b.a.a0.c_2;
import b.i.b.b.a.e_2;

public class bi implements b_2 {

    private final Handler main = new Handler(Looper.getMainLooper());
    private c_2 listener;

    public void a(c_2 listener) {
        this.listener = listener;
    }

    // The outcome reaches the listener set at delivery time.
    public void a(String adUnitId, e_2 request) {
        boolean noId = adUnitId == null || adUnitId.isEmpty();
        main.post(() -> {
            c_2 l = listener;
            if(l == null) {
                return;
            }
            if(noId) {
                l.a(1);
            } else {
                l.T();
            }
        });
    }
}
