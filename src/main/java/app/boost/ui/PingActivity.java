/*
 * An activity that shows a repeatedly refreshed ping reading in titleText and can load a native
 * ad. measurePing first shows the cached text, then ticks every two seconds on an io thread. On
 * each tick it builds a b.k.a.b_2 for "google.com" and formats the d value of its a() result. The
 * formatted text is cached under PING_CACHE_PREFS and shown on the main thread. The subscription
 * lives in disposables until onDestroy disposes it. onCreate sets up one MemoryBooster on the
 * application context.
 */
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

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

public class PingActivity extends d.b.k.l {

    /**
     * Holds the interval subscription, so onDestroy can stop ticks from updating pingText after
     * the activity is gone.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public TextView pingText;
    public MemoryBooster memoryBooster;

    public void measurePing(){
        // If the layout has no titleText, nothing is measured or cached.
        pingText = findViewById(R.id.titleText);
        if(pingText != null) {
            String cache = PrefsStore.getInstance(this).getString("PING_CACHE_PREFS", "");
            // An empty cache leaves the current text in place until the first tick arrives.
            if(!TextUtils.isEmpty(cache)){
                pingText.setText(cache);
            }
            // Tick every 2 seconds after a 2 second delay
            Observable<String> pings = Observable.interval(2L, 2L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).map(new Function<Long, String>() {
                @Override
                public String apply(Long val) {
                    try {
                        b.k.a.b_2 pinger = new b.k.a.b_2();
                        pinger.a_4 = "google.com";
                        pinger.c.a(1000);
                        // %.2f keeps two decimals, e.g. 23.456 becomes "23.46 ms"; String.format
                        // uses the default locale, so some locales print a comma.
                        return String.format("%.2f ms", pinger.a().d);
                    } catch (UnknownHostException e) {
                        e.printStackTrace();
                        // An unknown host yields an empty reading, so the label shows the ping
                        // prefix with nothing after it, and that text is cached too.
                        return "";
                    }
                }
            });
            // observeOn moves delivery to the main thread, where setText has to run.
            disposables.add(pings.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                @Override
                public void accept(String ping) {
                    String pingString = getString(R.string.ping) + ": " + ping;
                    // Each tick overwrites the cache, so the next measurePing starts from the
                    // latest reading.
                    PrefsStore.getInstance(PingActivity.this).putString("PING_CACHE_PREFS", pingString);
                    pingText.setText(pingString);
                }

            }, new Consumer<Throwable>() {
                // Any error ends the interval for good, and the last shown text stays.
                @Override
                public void accept(Throwable throwable) {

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
            // The request is made only when building the loader succeeds; a RemoteException skips
            // it and is logged.
            new b.i.b.b.a.d_2(this, builder.I0()).a(new e_2.a().a());
        } catch(RemoteException e) {
            b.i.b.b.b.j.j_2.b("Failed to build AdLoader.", e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check keeps an existing booster; the application context is used so the booster
        // does not hold this activity.
        if(memoryBooster == null)
            this.memoryBooster = new MemoryBooster(this.getApplicationContext());
    }

    @Override
    public void onDestroy() {
        if(disposables != null) {
            // After dispose, the composite disposes anything added later, so calling measurePing
            // after onDestroy brings no updates.
            disposables.dispose();
        }
        super.onDestroy();
    }
}
