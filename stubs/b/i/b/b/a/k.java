// Stand-in for the ad service's interstitial ad: "loads" a blank ad and reports it opened and closed when shown.
package b.i.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class k {

    public final Loader a = new Loader();

    private final Handler main = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private c_2 listener;
    private boolean loaded;

    public k(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(c_2 listener) {
        this.listener = listener;
    }

    // Whether a loaded ad is waiting to be shown.
    public boolean a() {
        return loaded;
    }

    public class Loader {

        // Loads an ad; the outcome reaches the listener set at delivery time.
        public void a(e_2 request) {
            if(adUnitId == null || adUnitId.isEmpty()) {
                main.post(() -> {
                    c_2 l = listener;
                    if(l != null) {
                        l.b(1);
                    }
                });
            } else {
                main.post(() -> {
                    loaded = true;
                    c_2 l = listener;
                    if(l != null) {
                        l.M();
                    }
                });
            }
        }

        // Shows the loaded ad: it opens and at once closes again.
        public void c() {
            if(!loaded) {
                return;
            }
            loaded = false;
            main.post(() -> {
                c_2 l = listener;
                if(l != null) {
                    l.L();
                    l.J();
                }
            });
        }
    }
}
