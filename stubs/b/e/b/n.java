// Stand-in for the HTTP queue's request base class.
package b.e.b;

import b.e.b.v.g_2;

public abstract class n<T> {
    public final int method;
    public final String url;
    private final p.a errorListener;

    protected n(int method, String url, p.a errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    protected abstract T parse(g_2.Reply reply) throws u;

    protected abstract void deliverResponse(T response);

    public void deliverError(u error) {
        if (errorListener != null) {
            errorListener.a(error);
        }
    }
}
