/*
 * Stand-in for the kwad ad SDK's helper under its short name, which no registry serves: runs a task on the main
 * thread, now or after a delay (ThreadUtils), and tells a text that holds no value (null or blank).
 */
package com.kwad.sdk.utils;

public final class bt {
    private bt() {
    }

    public static void runOnUiThread(bd task) {
        ThreadUtils.postOnUiThread(task);
    }

    /** Runs the task on the main thread after the delay; the token is not used here. */
    public static void a(bd task, Object token, long delayMillis) {
        ThreadUtils.runOnUiThreadDelay(task, delayMillis);
    }

    public static boolean ho(String text) {
        return text == null || text.trim().isEmpty();
    }
}
