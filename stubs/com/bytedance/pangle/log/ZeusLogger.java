/*
 * Stand-in for part of the plugin framework (com.bytedance.pangle), which no registry serves: its logger, which writes to the Android log
 * (errReport as an error; nothing is reported anywhere else).
 */
package com.bytedance.pangle.log;

import android.util.Log;

public final class ZeusLogger {
    private ZeusLogger() {
    }

    public static boolean isDebug() {
        return Log.isLoggable("Zeus", Log.DEBUG);
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void w(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void w(String tag, String message, Throwable error) {
        Log.w(tag, String.valueOf(message), error);
    }

    public static void errReport(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void errReport(String tag, String message, Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }
}
