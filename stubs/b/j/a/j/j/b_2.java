// Stand-in for the Rx plugin hooks: scheduler hooks that are null unless set.
package b.j.a.j.j;

import f.a.h.c_2;

public class b_2 {
    public static c_2 p;
    public static c_2 q;
    public static c_2 i;

    @SuppressWarnings("unchecked")
    public static Object b(c_2 hook, Object value) {
        return hook.a(value);
    }

    @SuppressWarnings("unchecked")
    public static Object a(c_2 hook, Object value) {
        return hook.a(value);
    }

    public static <T> f.a.b_2<T> a(f.a.b_2<T> source) {
        return source;
    }
}
