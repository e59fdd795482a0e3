// Stand-in for the HTTP queue's network dispatcher: performs requests and delivers the results.
package b.e.b;

import b.e.b.v.g_2;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;

public class j_2 extends Thread {
    private final BlockingQueue<n<?>> queue;
    private final b.e.b.v.b_2 network;
    private final b.e.b.v.d_2 cache;
    private final Executor delivery;
    public volatile boolean f;

    public j_2(BlockingQueue<n<?>> queue, b.e.b.v.b_2 network, b.e.b.v.d_2 cache, Executor delivery) {
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (true) {
            n<?> request;
            try {
                request = queue.take();
            } catch (InterruptedException e) {
                if (f) {
                    return;
                }
                continue;
            }
            handle(request);
        }
    }

    private <T> void handle(n<T> request) {
        try {
            g_2.Reply reply = network.a(request);
            cache.put(request.url, reply.body);
            T parsed = request.parse(reply);
            delivery.execute(() -> request.deliverResponse(parsed));
        } catch (u error) {
            delivery.execute(() -> request.deliverError(error));
        } catch (RuntimeException e) {
            u error = new u(e.toString(), e, -1);
            delivery.execute(() -> request.deliverError(error));
        }
    }
}
