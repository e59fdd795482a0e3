// Stand-in for the HTTP queue's network: runs a request through the stack and checks the status.
package b.e.b.v;

import b.e.b.n;
import b.e.b.u;
import java.io.IOException;

public class b_2 {
    private final g_2 stack;

    public b_2(g_2 stack) {
        this.stack = stack;
    }

    public g_2.Reply a(n<?> request) throws u {
        g_2.Reply reply;
        try {
            reply = stack.a(request.method, request.url);
        } catch (IOException e) {
            throw new u(e.toString(), e, -1);
        }
        if (reply.status < 200 || reply.status > 299) {
            throw new u("HTTP status " + reply.status, null, reply.status);
        }
        return reply;
    }
}
