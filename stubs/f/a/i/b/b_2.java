// Stand-in for the Rx null check helper.
package f.a.i.b;

public class b_2 {
    public static <T> T a(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
