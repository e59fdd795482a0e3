// Stand-in for the ad service's argument checks and logging.
package b.i.b.b.b.j;

import android.util.Log;

public class j_2 {

    private static final String TAG = "Ads";

    public static <T> T a(T object, String message) {
        if(object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    public static void b(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void c(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
