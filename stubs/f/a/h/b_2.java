// Stand-in for the Rx consumer interface.
package f.a.h;

public interface b_2<T> {
    void a(T value);
}
