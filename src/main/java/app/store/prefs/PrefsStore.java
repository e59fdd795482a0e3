/*
 * Reads and writes typed values in the private SharedPreferences file app_prefs. getInstance makes
 * a new wrapper on every call, but every wrapper reads the same file, so a value put through one
 * is seen through any other.
 */
package app.store.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one SharedPreferences file. Each write is applied at once.
 */
public class PrefsStore {
    public final SharedPreferences prefs;

    public PrefsStore(Context context) {
        prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static PrefsStore getInstance(Context context) {
        return new PrefsStore(context);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        // Each put opens its own editor and applies it, so the value can be read at once while the
        // disk write happens later. Putting several keys means several separate applies.
        prefs.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
