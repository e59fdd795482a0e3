// Stand-in for the HTTP queue's listener types.
package b.e.b;

public final class p {
    private p() {
    }

    public interface b_2<T> {
        void a(T response);
    }

    public interface a {
        void a(u error);
    }
}
