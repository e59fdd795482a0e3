// Stand-in for the HTTP queue's error: a failed request (bad status or I/O failure).
package b.e.b;

public class u extends Exception {
    private static final long serialVersionUID = 1L;

    // HTTP status, or -1 when no reply arrived.
    public final int a;

    public u(String message, Throwable cause, int status) {
        super(message, cause);
        this.a = status;
    }
}
