/*
 * Stand-in for the kwad ad SDK's thread helper, which no registry serves: runs a task on the main thread,
 * now or after a delay.
 */
package com.kwad.sdk.utils;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    public static void postOnUiThread(SafeTask task) {
        MAIN.post(task);
    }

    public static void runOnUiThreadDelay(SafeTask task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }
}
