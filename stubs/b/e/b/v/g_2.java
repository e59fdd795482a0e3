// Stand-in for the HTTP queue's stack: one HttpURLConnection call.
package b.e.b.v;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class g_2 {
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD"};
    private static final int TIMEOUT_MS = 10_000;

    public static final class Reply {
        public final int status;
        public final byte[] body;

        Reply(int status, byte[] body) {
            this.status = status;
            this.body = body;
        }
    }

    public Reply a(int method, String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setUseCaches(false);
            connection.setRequestMethod(METHODS[method]);
            int status = connection.getResponseCode();
            if (status == -1) {
                throw new IOException("No valid HTTP reply from " + url);
            }
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] body;
            if (in == null) {
                body = new byte[0];
            } else {
                try (in) {
                    body = in.readAllBytes();
                }
            }
            return new Reply(status, body);
        } finally {
            connection.disconnect();
        }
    }
}
