/*
 * Stand-in for the kwad ad SDK's device info helper, which no registry serves: the system's version, and the
 * SDK's own device id, which is made by the SDK's core (not part of the app): none ("").
 */
package com.kwad.sdk.utils;

import android.os.Build;

public final class DeviceInfoUtil {
    private DeviceInfoUtil() {
    }

    public static String getDeviceId() {
        return "";
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
}
