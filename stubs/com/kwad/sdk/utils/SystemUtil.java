/*
 * Stand-in for the kwad ad SDK's process helper, which no registry serves: the name of the running process and
 * whether it is the app's main one (named as the app's package).
 */
package com.kwad.sdk.utils;

import android.app.Application;
import android.content.Context;

public final class SystemUtil {
    private SystemUtil() {
    }

    public static String getProcessName(Context context) {
        return Application.getProcessName();
    }

    public static boolean isInMainProcess(Context context) {
        return context.getPackageName().equals(getProcessName(context));
    }
}
