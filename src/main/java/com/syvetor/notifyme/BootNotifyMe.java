package com.syvetor.notifyme;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import b.d.a.NotificationAlarm;
import b.d.a.NotificationDatabase;

public class BootNotifyMe extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // For every row of the notification table, passes that row's _id as a string and its time
        // to NotificationAlarm.set.
        SQLiteDatabase database = new NotificationDatabase(context).getWritableDatabase();
        Cursor cursor = database.rawQuery("SELECT * FROM notification WHERE 1=1", null);
        while(cursor.moveToNext()) {
            long time = cursor.getLong(cursor.getColumnIndex("time"));
            NotificationAlarm.set(context, String.valueOf(cursor.getInt(cursor.getColumnIndex("_id"))), time);
        }

        cursor.close();
        database.close();
    }
}
