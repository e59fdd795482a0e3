// Stand-in for the HTTP queue's string request: decodes the body as UTF-8 text.
package b.e.b.v;

import b.e.b.n;
import b.e.b.p;
import java.nio.charset.StandardCharsets;

public class i_2 extends n<String> {
    private final p.b_2<String> listener;

    public i_2(int method, String url, p.b_2<String> listener, p.a errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected String parse(g_2.Reply reply) {
        return new String(reply.body, StandardCharsets.UTF_8);
    }

    @Override
    protected void deliverResponse(String response) {
        if (listener != null) {
            listener.a(response);
        }
    }
}
