/*
 * Opens the notifyme.db SQLite file at version 1 and creates its notification table on the first
 * open.
 */
package b.d.a;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The notification store: one row per scheduled notification, its _id and its time in ms.
 */
public class NotificationDatabase extends SQLiteOpenHelper {
    public NotificationDatabase(Context context) {
        super(context, "notifyme.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id INTEGER PRIMARY KEY is the rowid, so a second row with the same _id is rejected.
        // time holds wall-clock milliseconds, as NotificationAlarm.set passes them to an RTC
        // alarm.
        db.execSQL("CREATE TABLE notification (_id INTEGER PRIMARY KEY, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
