/*
 * Stand-in for the kwad plug-in loader's (solder) logger, which no registry serves: writes to the Android log.
 */
package com.kwad.library.solder.lib;

import android.util.Log;

public final class Logger2 {
    private Logger2() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }
}
