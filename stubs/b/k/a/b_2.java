// Stand-in for the ping library: resolves the host and times a reachability check.
package b.k.a;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class b_2 {
    public String a_4;
    public final Options c = new Options();

    public static class Options {
        public int timeoutMs = 1000;

        public void a(int timeoutMs) {
            this.timeoutMs = timeoutMs;
        }
    }

    public static class Result {
        public double d;
    }

    public Result a() throws UnknownHostException {
        InetAddress address = InetAddress.getByName(a_4);
        Result result = new Result();
        long start = System.nanoTime();
        try {
            address.isReachable(c.timeoutMs);
        } catch (IOException e) {
            // An unreachable host still reports the time spent waiting.
        }
        result.d = (System.nanoTime() - start) / 1_000_000.0;
        return result;
    }
}
