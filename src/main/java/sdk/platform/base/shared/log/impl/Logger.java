package sdk.platform.base.shared.log.impl;

import android.util.Log;

/** Error log of the platform layer: writes to the system log. */
public final class Logger {

    private Logger() {
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
