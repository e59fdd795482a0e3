// Stand-in for the permission library's activity helper: shows a rationale when needed, then asks for permissions.
package j.a.a.j;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public class e_2 {

    // The host activity.
    public final Object a_4;

    private e_2(Activity host) {
        this.a_4 = host;
    }

    public static e_2 a(Activity host) {
        return new e_2(host);
    }

    public Context a() {
        return (Context) a_4;
    }

    // theme -1 uses the default dialog theme.
    public void a(String rationale, String positive, String negative, int theme, int requestCode, String... perms) {
        Activity host = (Activity) a_4;
        boolean showRationale = false;
        for(String perm : perms) {
            if(host.shouldShowRequestPermissionRationale(perm)) {
                showRationale = true;
                break;
            }
        }
        if(!showRationale) {
            host.requestPermissions(perms, requestCode);
            return;
        }
        AlertDialog.Builder builder = theme == -1 ? new AlertDialog.Builder(host) : new AlertDialog.Builder(host, theme);
        // Declining the rationale only closes the dialog and reports nothing, unlike the library,
        // which passes the denial to its callbacks.
        builder.setMessage(rationale)
                .setPositiveButton(positive, (dialog, which) -> host.requestPermissions(perms, requestCode))
                .setNegativeButton(negative, null)
                .show();
    }
}
