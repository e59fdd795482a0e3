// Stand-in for the HTTP queue's string request: decodes the body as text.
package b.e.b.v;

import b.e.b.n;
import b.e.b.p;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class i_2 extends n<String> {
    private final p.b_2<String> listener;

    public i_2(int method, String url, p.b_2<String> listener, p.a errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected String parse(g_2.Reply reply) {
        Charset charset = StandardCharsets.UTF_8;
        if (reply.contentType != null) {
            for (String part : reply.contentType.split(";")) {
                String[] pair = part.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset")) {
                    try {
                        charset = Charset.forName(pair[1].trim().replace("\"", ""));
                    } catch (RuntimeException e) {
                        // Unknown charset: keep UTF-8.
                    }
                }
            }
        }
        return new String(reply.body, charset);
    }

    @Override
    protected void deliverResponse(String response) {
        if (listener != null) {
            listener.a(response);
        }
    }
}
