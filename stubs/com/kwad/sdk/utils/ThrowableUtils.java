/*
 * Stand-in for the kwad ad SDK's throwable helper, which no registry serves: a throwable's stack trace as
 * text.
 */
package com.kwad.sdk.utils;

import android.util.Log;

public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    public static String toText(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
