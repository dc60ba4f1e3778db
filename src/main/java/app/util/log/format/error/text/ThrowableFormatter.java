package app.util.log.format.error.text;

import android.util.Log;

/** A throwable as log text: its stack trace. */
public final class ThrowableFormatter {
    private ThrowableFormatter() {
    }

    public static String formatThrowable(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
