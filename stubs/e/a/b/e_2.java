// Stand-in for the styled toast helper: plain toasts.
package e.a.b;

import android.content.Context;
import android.widget.Toast;

public class e_2 {

    // Error toast.
    public static Toast a(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    // Success toast.
    public static Toast b(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }
}
