/*
 * Stand-in for part of the plugin framework (com.bytedance.pangle), which no registry serves: its system-version checks, answered
 * from the running system's API level (ART from 21, its per-instruction-set odex folders, its
 * profile-guided compilation from 24) and ABIs (a device that runs x86 code is "special").
 */
package com.bytedance.pangle.util;

import android.os.Build;

public final class SystemUtils {
    private SystemUtils() {
    }

    public static boolean isLollipopOrAbove() {
        return Build.VERSION.SDK_INT >= 21;
    }

    public static boolean isSupportedVersion() {
        return Build.VERSION.SDK_INT >= 21;
    }

    public static boolean isEnabled() {
        return Build.VERSION.SDK_INT >= 24;
    }

    public static boolean isSpecialDevice() {
        for (String abi : Build.SUPPORTED_ABIS) {
            if (abi.startsWith("x86")) {
                return true;
            }
        }
        return false;
    }
}
