/*
 * Stand-in for part of the plugin framework (com.bytedance.pangle), which no registry serves: the value wrappers of its event
 * reports: a value as its text ("" for none), a throwable as its stack trace.
 */
package com.bytedance.pangle.log;

import android.util.Log;

public final class LogValues {
    private LogValues() {
    }

    public static String wrap(Object value) {
        if (value == null) {
            return "";
        }
        return value instanceof Throwable ? Log.getStackTraceString((Throwable) value) : String.valueOf(value);
    }

    public static String wrapLong(long value) {
        return String.valueOf(value);
    }
}
