/*
 * Works out whether a dismissed notification repeats, then updates the notification table and the
 * alarm to match. It opens one writable database per call and closes it at the end.
 */
package com.syvetor.notifyme;

import android.app.AlarmManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import b.d.a.NotificationAlarm;
import b.d.a.NotificationDatabase;

import org.dmfs.rfc5545.recur.InvalidRecurrenceRuleException;
import org.dmfs.rfc5545.recur.RecurrenceRule;
import org.dmfs.rfc5545.recur.RecurrenceRuleIterator;

import java.util.TimeZone;

public class DeletePendingIntent {
    /**
     * Dismisses a notification. With an rrule that has a time after now, the row moves to that
     * time and its alarm is armed again; otherwise the alarm is cancelled and the row deleted.
     */
    public static void dismiss(Context context, String id, String rrule, long dstart) {
        // -1 marks that there is no further time. A real occurrence can never be -1, because only
        // times after now are taken.
        long next = -1;
        if(rrule != null && !rrule.isEmpty()) {
            try {
                RecurrenceRuleIterator iterator = new RecurrenceRule(rrule).iterator(dstart, TimeZone.getDefault());
                // Skips every occurrence before now plus 1 ms, so the next one is strictly in the
                // future. Example: dstart 36 h ago with FREQ=DAILY leaves dstart+48 h, which is 12
                // h ahead; with COUNT=2 nothing is left, and the row is deleted.
                iterator.fastForward(System.currentTimeMillis() + 1);
                if(iterator.hasNext()) {
                    next = iterator.nextMillis();
                }
            } catch(InvalidRecurrenceRuleException e) {
                // A rule that does not parse is logged and treated as not repeating, so the
                // notification is removed.
                e.printStackTrace();
            }
        }

        SQLiteDatabase database = new NotificationDatabase(context).getWritableDatabase();
        if(next != -1) {
            ContentValues values = new ContentValues();
            values.put("time", next);
            database.update("notification", values, "_id = ?", new String[]{id});
            NotificationAlarm.set(context, id, next);
        } else {
            ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(NotificationAlarm.pendingIntent(context, id));
            database.delete("notification", "_id = ?", new String[]{id});
        }
        database.close();
    }
}
