// Stand-in for the Kuaishou ad SDK's internal logger (com.kwad.sdk.core.d.c), which no registry serves:
// it writes to the Android log.
package com.kwad.sdk.core.d;

import android.util.Log;

public final class c {
    private c() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void printStackTrace(Throwable throwable) {
        Log.e("KSAdSDK", Log.getStackTraceString(throwable));
    }
}
