/*
 * Supplies the offline component with host environment data by passing each query to an SDK
 * utility, config item or service provider, with a few values taken from decoded constants. Audio
 * methods go to the per-context AudioFocusManager, and location methods fall back to zero when no
 * location is available. The class holds no state of its own, so its methods can be called in any
 * order.
 */
package com.kwad.components.core.env;

import android.content.Context;
import android.location.Location;

import com.kwad.components.core.Logger2;
import com.kwad.components.core.audio.AudioFocusManager;
import com.kwad.components.offline.api.core.api.IEnvironment;
import com.kwad.components.offline.api.core.api.OfflineOnAudioConflictListener;
import com.kwad.sdk.BizConfig;
import com.kwad.sdk.components.ComponentsRegistry;
import com.kwad.sdk.components.DevelopMangerComponents;
import com.kwad.sdk.core.config.ConfigItems;
import com.kwad.sdk.core.network.UserAgentUtil;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.ui.util.ScreenUtil;
import com.kwad.sdk.utils.AbiUtil;
import com.kwad.sdk.utils.DeviceInfoUtil;
import com.kwad.sdk.utils.LocationUtil;
import com.kwad.sdk.utils.OperatorUtil;
import com.kwad.sdk.utils.SystemUtil;
import com.kwad.sdk.utils.location.LocationInfo;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

public final class OfflineEnvironment implements IEnvironment {
  @Override
  public final void addOnAudioConflictListener(Context context,
      OfflineOnAudioConflictListener offlineOnAudioConflictListener) {
    // A null context or listener makes registration a silent no-op instead of an error.
    if (context == null || offlineOnAudioConflictListener == null) {
      return;
    }
    AudioFocusManager.getInstance(context).addOnAudioConflictListener(offlineOnAudioConflictListener);
  }

  @Override
  public final String getAppId() {
    return ServiceProvider.getAppId();
  }

  @Override
  public final String getAppVersion() {
    // Like getKpf, getKpn and getSdkVersion, this value comes from a constant decoded on each
    // call.
    return StringDecoder.decode(new byte[]{}, 152);
  }

  @Override
  public final String getBiz() {
    return BizConfig.biz;
  }

  @Override
  public final Context getContext() {
    return ServiceProvider.getContext();
  }

  @Override
  public final String getDeviceId() {
    return DeviceInfoUtil.getDeviceId();
  }

  @Override
  public final String getKpf() {
    return Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 95);
  }

  @Override
  public final String getKpn() {
    return Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 171);
  }

  @Override
  public final double getLatitude(Context context) {
    // Both the location info and its Location may be absent, and either case yields 0.0 rather
    // than throwing.
    LocationInfo locationInfo = LocationUtil.getLocationInfo(context);
    if (locationInfo != null) {
      Location location = locationInfo.location;
      if (location != null) {
        return location.getLatitude();
      }
    }
    return 0.0d;
  }

  @Override
  public final double getLongitude(Context context) {
    // Mirrors getLatitude: 0.0 when no location info or Location is present.
    LocationInfo locationInfo = LocationUtil.getLocationInfo(context);
    if (locationInfo != null) {
      Location location = locationInfo.location;
      if (location != null) {
        return location.getLongitude();
      }
    }
    return 0.0d;
  }

  @Override
  public final String getOperator(Context context) {
    // Whatever operator type the utility reports is turned into its string form, so an int code 1
    // comes back as "1".
    return String.valueOf(OperatorUtil.getOperatorType(context));
  }

  @Override
  public final String getOsVersion() {
    return DeviceInfoUtil.getOsVersion();
  }

  @Override
  public final String getProcessName(Context context) {
    return SystemUtil.getProcessName(context);
  }

  @Override
  public final String getSdkVersion() {
    return Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 173);
  }

  @Override
  public final int getStatusBarHeight(Context context) {
    return ScreenUtil.getStatusBarHeight(context);
  }

  @Override
  public final String getUserAgent() {
    return UserAgentUtil.getUserAgent();
  }

  @Override
  public final boolean isArm64(Context context) {
    return AbiUtil.isArm64(context);
  }

  @Override
  public final boolean isDebug() {
    // Hard-coded off, whatever the build type or Logger2.developEnabled.
    return false;
  }

  @Override
  public final boolean isDevelopEnable() {
    // Reflects the shared Logger2 flag, the same one localIpAddress checks.
    return Logger2.developEnabled;
  }

  @Override
  public final boolean isInMainProcess(Context context) {
    return SystemUtil.isInMainProcess(context);
  }

  @Override
  public final boolean isTKCrashCollectEnable() {
    // Read from the config switch on every call rather than cached here.
    return ConfigItems.tkCrashCollectSwitch.getValue();
  }

  @Override
  public final String localIpAddress() {
    if (Logger2.developEnabled) {
      ComponentsRegistry.getComponent(DevelopMangerComponents.class);
    }
    // The returned value comes from a decoded constant whether or not develop mode is on.
    return Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 82);
  }

  @Override
  public final void removeOnAudioConflictListener(Context context,
      OfflineOnAudioConflictListener offlineOnAudioConflictListener) {
    // Same null guard as registration, so removing with a null argument quietly does nothing.
    if (context == null || offlineOnAudioConflictListener == null) {
      return;
    }
    AudioFocusManager.getInstance(context).removeOnAudioConflictListener(offlineOnAudioConflictListener);
  }

  @Override
  public final boolean requestAudioFocus(Context context, boolean z) {
    // Unlike the listener methods, this passes context straight to AudioFocusManager with no null
    // check, forwards the boolean unchanged and returns the manager's answer.
    return AudioFocusManager.getInstance(context).requestAudioFocus(z);
  }
}
