/*
 * Builds the broadcast PendingIntent for a notification id and sets an exact wake-up alarm with
 * it. DeletePendingIntent cancels through the same pendingIntent method, so arming and cancelling
 * always reach the same alarm.
 */
package b.d.a;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Arms the alarm of one stored notification. The broadcast is keyed by the notification id, so
 * arming the same id again replaces its alarm.
 */
public class NotificationAlarm {
    public static PendingIntent pendingIntent(Context context, String id) {
        Intent intent = new Intent("com.syvetor.notifyme.NOTIFY").setPackage(context.getPackageName()).putExtra("_id", id);
        // The id doubles as the request code, so it must be a decimal int string or parseInt
        // throws NumberFormatException. FLAG_UPDATE_CURRENT swaps in the new extras when the same
        // id is armed again.
        return PendingIntent.getBroadcast(context, Integer.parseInt(id), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static void set(Context context, String id, long time) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, time, pendingIntent(context, id));
    }
}
