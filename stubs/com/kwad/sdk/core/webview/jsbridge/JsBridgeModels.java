/*
 * Stand-in for a data model of the kwad ad SDK, which no registry serves: only the fields that the
 * SDK's JSON converters (com/kwad/sdk/core/json/parser) read and write; the converter registered in
 * HolderRegistry2 for the class fills them (ParsableModel.parseJson).
 */
package com.kwad.sdk.core.webview.jsbridge;

import com.kwad.sdk.core.response.base.ParsableModel;

public class JsBridgeModels extends ParsableModel {

    public static class AppDeviceInfo extends ParsableModel {
        public int androidApiLevel;
        public String appId;
        public String appLabel;
        public String appName;
        public String appVersion;
        public int batteryLevel;
        public String buildId;
        public String carrier;
        public String country;
        public int cpuCount;
        public String deviceId;
        public String extraInfo;
        public String imsi;
        public String ipAddress;
        public String language;
        public String locale;
        public String mac;
        public String manufacturer;
        public String model;
        public String network;
        public int osType;
        public String osVersion;
        public String packageName;
        public String romVersion;
        public boolean rooted;
        public int screenHeight;
        public int screenWidth;
        public int sdkType;
        public String ssid;
        public int storageSize;
        public String timezone;
        public int totalMemory;
    }
}
