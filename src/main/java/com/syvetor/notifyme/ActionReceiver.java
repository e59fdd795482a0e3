/*
 * Handles a notification action by launching the intent encoded as a URI in the "action" extra,
 * then optionally collapsing system dialogs and dismissing the notification. An error while
 * parsing or launching is printed and does not stop the later steps.
 */
package com.syvetor.notifyme;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import java.util.Calendar;

public class ActionReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        String id = intent.getStringExtra("_id");
        String rrule = intent.getStringExtra("rrule");
        // Falls back to the current time when there is no "dstart" extra; the value only reaches
        // DeletePendingIntent.dismiss.
        long start = intent.getLongExtra("dstart", Calendar.getInstance().getTimeInMillis());
        intent.getIntExtra("index", -1);
        String action = intent.getStringExtra("action");
        try {
            Intent target = Intent.parseUri(action, 0);
            target.setSelector(null);
            // Clearing the selector and these grant bits keeps the launched intent from carrying
            // URI permissions from this app.
            target.setFlags(target.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
            ActivityInfo info = target.resolveActivityInfo(context.getPackageManager(), 0);
            // Only an exported activity is started; an intent that resolves to nothing is skipped.
            if (info != null && info.exported) {
                context.startActivity(target);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // Both extras default to true, so an intent lacking them collapses and dismisses.
        if(intent.getBooleanExtra("collapse", true)) {
            context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        }

        if(intent.getBooleanExtra("dismiss", true)) {
            // After dismiss, the notification is cancelled under the int parsed from "_id"; for
            // example, "42" cancels notification 42.
            DeletePendingIntent.dismiss(context, id, rrule, start);
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(Integer.parseInt(id));
        }
    }
}
