/*
 * Stand-in for the kwad ad SDK's logger under its readable name, which no registry serves: it hands each call
 * on to the SDK's internal logger stand-in (com.kwad.sdk.core.d.c), which writes to the Android log.
 */
package com.kwad.sdk.core.log;

import com.kwad.sdk.core.d.c;

public final class Logger {
    private Logger() {
    }

    public static void printStackTraceOnly(Throwable throwable) {
        c.printStackTrace(throwable);
    }
}
