/*
 * Stand-in for the kwad ad SDK's offline-component API (the environment that the SDK hands its offline parts),
 * which no registry serves: the members that the SDK's environment (OfflineEnvironment) answers.
 */
package com.kwad.components.offline.api.core.api;

import android.content.Context;

public interface IEnvironment {
    void addOnAudioConflictListener(Context context, OfflineOnAudioConflictListener listener);

    void removeOnAudioConflictListener(Context context, OfflineOnAudioConflictListener listener);

    boolean requestAudioFocus(Context context, boolean request);

    String getAppId();

    String getAppVersion();

    String getBiz();

    Context getContext();

    String getDeviceId();

    String getKpf();

    String getKpn();

    double getLatitude(Context context);

    double getLongitude(Context context);

    String getOperator(Context context);

    String getOsVersion();

    String getProcessName(Context context);

    String getSdkVersion();

    int getStatusBarHeight(Context context);

    String getUserAgent();

    boolean isArm64(Context context);

    boolean isDebug();

    boolean isDevelopEnable();

    boolean isInMainProcess(Context context);

    boolean isTKCrashCollectEnable();

    String localIpAddress();
}
