package app.boost.ui;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.widget.TextView;

import app.store.prefs.PrefsStore;

import com.quarobex.gfxgameboostergfx.R;

import b.i.b.b.a.e_2;
import b.i.b.b.a.t.j_2;
import b.i.b.b.e.a.bl2;
import b.i.b.b.e.a.jl2;
import b.i.b.b.e.a.k5;
import b.i.b.b.e.a.mb;
import b.i.b.b.e.a.yj2;

import f.a.d_2;
import f.a.h.c_2;

import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

public class PingActivity extends d.b.k.l {

    public f.a.f.a disposables = new f.a.f.a();
    public TextView pingText;
    public MemoryBooster memoryBooster;

    public void measurePing(){
        pingText = findViewById(R.id.titleText);
        // Without a titleText view in the layout nothing is scheduled.
        if(pingText != null) {
            // The last text cached under PING_CACHE_PREFS is shown at once, so the label is filled
            // before the first tick. If nothing is cached, the label keeps its layout text.
            String cache = PrefsStore.getInstance(this).getString("PING_CACHE_PREFS", "");
            if(!TextUtils.isEmpty(cache)){
                pingText.setText(cache);
            }
            // Tick every 2 seconds after a 2 second delay, applying the scheduler hooks
            TimeUnit unit = TimeUnit.SECONDS;
            d_2 defaultScheduler = f.a.j.a.a_4;
            c_2 intervalHook = b.j.a.j.j.b_2.p;
            d_2 intervalScheduler = intervalHook != null ? (d_2) b.j.a.j.j.b_2.b(intervalHook, defaultScheduler) : defaultScheduler;
            f.a.i.b.b_2.a(unit, "unit is null");
            f.a.i.b.b_2.a(intervalScheduler, "scheduler is null");
            // Math.max clamps a negative delay or period to 0; with 2 both stay 2 seconds.
            f.a.b_2 ticks = b.j.a.j.j.b_2.a(new f.a.i.e.a.b_2(Math.max(0L, 2L), Math.max(0L, 2L), unit, intervalScheduler));
            d_2 workScheduler = f.a.j.a.b_4;
            c_2 workHook = b.j.a.j.j.b_2.q;
            f.a.b_2 pings = ticks.b(workHook != null ? (d_2) b.j.a.j.j.b_2.b(workHook, workScheduler) : workScheduler).a(new c_2<Long, String>() {
                @Override
                public String a(Long val) {
                    try {
                        b.k.a.b_2 pinger = new b.k.a.b_2();
                        pinger.a_4 = "google.com";
                        pinger.c.a(1000);
                        // String.format uses the default locale, so 12.3456 becomes "12.35 ms" or
                        // "12,35 ms".
                        return String.format("%.2f ms", pinger.a().d);
                    } catch (UnknownHostException e) {
                        e.printStackTrace();
                        return "";
                    }
                }
            });
            d_2 mainScheduler = f.a.e.a.a.a_4;
            // Throws before anything subscribes when the main scheduler is unset.
            if (mainScheduler == null) {
                throw new NullPointerException("scheduler == null");
            }
            c_2 mainHook = b.j.a.j.j.b_2.i;
            // The subscription is added to disposables, which onDestroy handles before
            // super.onDestroy. Each call to measurePing adds another one.
            disposables.c(pings.a(mainHook != null ? (d_2) b.j.a.j.j.b_2.a(mainHook, mainScheduler) : mainScheduler).a(new f.a.h.b_2<String>() {
                @Override
                public void a(String ping) {
                    String pingString = getString(R.string.ping) + ": " + ping;
                    // Each result overwrites the cache, including an empty one, so the next launch
                    // starts with the latest reading.
                    PrefsStore.getInstance(PingActivity.this).putString("PING_CACHE_PREFS", pingString);
                    pingText.setText(pingString);
                }

            }, new f.a.h.b_2<Throwable>() {
                // The error handler is empty, so after a failure the last shown text stays in
                // place.
                @Override
                public void a(Throwable throwable) {

                }
            }));
        }
    }

    /**
     * Loads the native ad saved under "gfxnative": a loaded ad reaches adLoadedListener, and
     * adListener hears of a failed load.
     */
    public void loadNativeAd(j_2.a adLoadedListener, b.i.b.b.a.c_2 adListener) {
        try {
            jl2 builder = bl2.j.b_4.a(this, PrefsStore.getInstance(this).getString("gfxnative", ""), new mb());
            builder.a(new k5(adLoadedListener));
            builder.a(new yj2(adListener));
            new b.i.b.b.a.d_2(this, builder.I0()).a(new e_2.a().a());
        } catch(RemoteException e) {
            b.i.b.b.b.j.j_2.b("Failed to build AdLoader.", e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holds the application context, so the booster does not keep this activity alive.
        if(memoryBooster == null)
            this.memoryBooster = new MemoryBooster(this.getApplicationContext());
    }

    @Override
    public void onDestroy() {
        if(disposables != null) {
            disposables.b();
        }
        super.onDestroy();
    }
}
