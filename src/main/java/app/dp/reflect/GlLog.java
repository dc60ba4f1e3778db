package app.dp.reflect;

import android.util.Log;

/** The render thread's log. */
public final class GlLog {
    public static void log2(String tag, String message) {
        Log.d(tag, message);
    }
}
