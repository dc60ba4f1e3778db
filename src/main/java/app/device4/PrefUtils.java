package app.device4;

import android.content.SharedPreferences;

/** Log-line builders and preference writes of the applog code. */
public final class PrefUtils {
    public static StringBuilder newLogBuilder(String start) {
        return new StringBuilder(start);
    }

    /** Stores {@code value} under {@code key}. */
    public static void putPreference(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
