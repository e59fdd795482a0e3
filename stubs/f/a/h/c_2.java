// Stand-in for the Rx function interface.
package f.a.h;

public interface c_2<T, R> {
    R a(T value);
}
