/*
 * Stand-in for the kwad ad SDK's process helper, which no registry serves: the name of the running process (as the
 * network base library's stand-in reads it) and whether it is the app's main one (named as the app's package).
 */
package com.kwad.sdk.utils;

import android.content.Context;

import com.bytedance.frameworks.baselib.network.http.util.ProcessUtils;

public final class SystemUtil {
    private SystemUtil() {
    }

    public static String getProcessName(Context context) {
        return ProcessUtils.getCurProcessName(context);
    }

    public static boolean isInMainProcess(Context context) {
        return context.getPackageName().equals(getProcessName(context));
    }
}
