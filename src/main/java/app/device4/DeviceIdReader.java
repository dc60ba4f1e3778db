package app.device4;

import android.content.SharedPreferences;

/** Reads the device id that the applog settings keep. */
public final class DeviceIdReader {
    public static final DeviceIdReader comparator = new DeviceIdReader();

    static final String KEY = "device_id";

    /** The kept device id, or null before one was kept. */
    public String read(SharedPreferences prefs) {
        return prefs.getString(KEY, null);
    }
}
