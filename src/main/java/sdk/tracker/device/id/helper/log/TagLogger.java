package sdk.tracker.device.id.helper.log;

import android.util.Log;

/** Log lines of the device id helpers, with their tag. */
public final class TagLogger {
    public static void log(String tag, String message, Throwable error) {
        Log.d(tag, message, error);
    }
}
