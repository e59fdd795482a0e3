/*
 * Tests the notification side through real broadcasts and ActionReceiver. Rows go straight into
 * the notification table, and the stored times and the scheduled alarms are read back in a fixed
 * order to compare with the expected ones. Covers rearming on boot, an action that opens an
 * activity and clears its notification, and how a repeat rule moves or removes the row.
 */
package com.syvetor.notifyme;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.quarobex.gfxgameboostergfx.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotifyMeTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * A writable database is opened per test instance and closed after each test, on the same
     * notifyme.db the app code opens.
     */
    private final SQLiteDatabase database = new b.d.a.NotificationDatabase(app).getWritableDatabase();
    private final AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);

    @After
    public void closeDatabase() {
        database.close();
    }

    private void store(int id, long time) {
        ContentValues values = new ContentValues();
        values.put("_id", id);
        values.put("time", time);
        database.insert("notification", null, values);
    }

    private List<Long> storedTimes() {
        List<Long> times = new ArrayList<>();
        try(Cursor cursor = database.rawQuery("SELECT time FROM notification ORDER BY _id", null)) {
            while(cursor.moveToNext()) {
                times.add(cursor.getLong(0));
            }
        }
        return times;
    }

    private List<Long> alarmTimes() {
        List<Long> times = new ArrayList<>();
        // Sorted so the comparison does not depend on the order in which the alarms were
        // scheduled.
        shadowOf(alarmManager).getScheduledAlarms().forEach(alarm -> times.add(alarm.getTriggerAtMs()));
        times.sort(null);
        return times;
    }

    private Intent action(String id) {
        // The target is passed as a URI string in the action extra. FLAG_ACTIVITY_NEW_TASK lets it
        // be started from a receiver's context, which is not an activity.
        Intent target = new Intent(app, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return new Intent(app, ActionReceiver.class).putExtra("_id", id).putExtra("action", target.toUri(0));
    }

    @Test
    public void bootRearmsEveryStoredNotification() {
        long now = System.currentTimeMillis();
        store(5, now + 60_000);
        store(6, now + 120_000);
        // After the boot broadcast, each stored row must come back as an alarm at exactly its
        // stored time.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(now + 60_000, now + 120_000), alarmTimes());
    }

    @Test
    public void actionStartsActivityCollapsesAndDismisses() {
        store(7, System.currentTimeMillis() + 60_000);
        NotificationManager notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(7, new Notification());
        new ActionReceiver().onReceive(app, action("7"));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        // Besides starting the activity, the action must broadcast CLOSE_SYSTEM_DIALOGS to
        // collapse the shade, delete the row and cancel the posted notification 7.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(intent -> "android.intent.action.CLOSE_SYSTEM_DIALOGS".equals(intent.getAction())));
        assertTrue(storedTimes().isEmpty());
        assertEquals(0, shadowOf(notificationManager).size());
    }

    @Test
    public void actionWithRruleMovesTheNotificationToItsNextTime() {
        long dstart = (System.currentTimeMillis() / 1000 - 36 * 3600) * 1000; // rrule times are whole seconds
        store(8, dstart);
        new ActionReceiver().onReceive(app, action("8").putExtra("rrule", "FREQ=DAILY").putExtra("dstart", dstart));
        // Occurrences fall at dstart (36 h ago), dstart+24 h (12 h ago) and dstart+48 h (12 h
        // ahead). The first future one becomes both the row's time and the alarm.
        long next = dstart + 48 * 3_600_000L;
        assertEquals(List.of(next), storedTimes());
        assertEquals(List.of(next), alarmTimes());
    }

    @Test
    public void actionWithEndedRruleDeletesTheNotification() {
        long dstart = (System.currentTimeMillis() / 1000 - 36 * 3600) * 1000; // rrule times are whole seconds
        store(9, dstart);
        // COUNT=2 allows only the two past occurrences, so no future time exists and both the row
        // and any alarm go.
        new ActionReceiver().onReceive(app, action("9").putExtra("rrule", "FREQ=DAILY;COUNT=2").putExtra("dstart", dstart));
        assertTrue(storedTimes().isEmpty());
        assertTrue(alarmTimes().isEmpty());
    }
}
