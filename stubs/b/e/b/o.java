// Stand-in for the HTTP request queue: holds the queues, cache, network and dispatchers.
package b.e.b;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

public class o {
    public final BlockingQueue<n<?>> c = new LinkedBlockingQueue<>();
    public final BlockingQueue<n<?>> d = new LinkedBlockingQueue<>();
    public final b.e.b.v.d_2 e;
    public final b.e.b.v.b_2 f;
    // Delivery: runs replies and errors on the main thread.
    public final Executor g = r -> new Handler(Looper.getMainLooper()).post(r);
    public final j_2[] h = new j_2[4];
    public d_2 i;

    public o(b.e.b.v.d_2 cache, b.e.b.v.b_2 network) {
        this.e = cache;
        this.f = network;
    }

    // Stops the cache and network dispatchers.
    public void b() {
        if (i != null) {
            i.b();
        }
        for (j_2 networkDispatcher : h) {
            if (networkDispatcher != null) {
                networkDispatcher.f = true;
                networkDispatcher.interrupt();
            }
        }
    }

    public <T> n<T> a(n<T> request) {
        c.add(request);
        return request;
    }
}
