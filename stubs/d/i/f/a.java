// Stand-in for the compat context helpers: calls the platform directly.
package d.i.f;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Process;

public class a {

    public static int a(Context context, int colorRes) {
        return context.getColor(colorRes);
    }

    public static Drawable c(Context context, int drawableRes) {
        return context.getDrawable(drawableRes);
    }

    // PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1).
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
