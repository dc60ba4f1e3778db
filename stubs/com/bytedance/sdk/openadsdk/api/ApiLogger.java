// Stand-in for the Pangle (CSJ) ad SDK core, which no registry serves: its logger, which writes to the Android log.
package com.bytedance.sdk.openadsdk.api;

import android.util.Log;

public final class ApiLogger {
    private ApiLogger() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }
}
