package app.dp.reflect;

import android.util.Log;

/** The surface texture's log. */
public final class Logger3 {
    public static void log2(String tag, String message) {
        Log.d(tag, message);
    }
}
