// Stand-in for the HTTP queue's cache dispatcher: readies the cache, then passes requests to the network queue.
package b.e.b;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;

public class d_2 extends Thread {
    private final BlockingQueue<n<?>> cacheQueue;
    private final BlockingQueue<n<?>> networkQueue;
    private final b.e.b.v.d_2 cache;
    private volatile boolean quit;

    public d_2(BlockingQueue<n<?>> cacheQueue, BlockingQueue<n<?>> networkQueue,
               b.e.b.v.d_2 cache, Executor delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        setDaemon(true);
    }

    public void b() {
        quit = true;
        interrupt();
    }

    @Override
    public void run() {
        cache.initialize();
        while (true) {
            try {
                // Nothing is ever fresh in the cache, so every request goes to the network.
                networkQueue.put(cacheQueue.take());
            } catch (InterruptedException e) {
                if (quit) {
                    return;
                }
            }
        }
    }
}
