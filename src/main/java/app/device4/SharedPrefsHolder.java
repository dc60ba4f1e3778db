/*
 * Holds one shared SharedPreferences reference in a mutable static field.
 */
package app.device4;

import android.content.SharedPreferences;

public final class SharedPrefsHolder {
    public static SharedPreferences prefs;
}
