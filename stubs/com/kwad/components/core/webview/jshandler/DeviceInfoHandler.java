/*
 * Stand-in for a data model of the kwad ad SDK, which no registry serves: only the fields that the
 * SDK's JSON converters (com/kwad/sdk/core/json/parser) read and write; the converter registered in
 * HolderRegistry2 for the class fills them (ParsableModel.parseJson).
 */
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.ParsableModel;

public class DeviceInfoHandler extends ParsableModel {

    public static class DeviceInfo extends ParsableModel {
        public String appId;
        public String appName;
        public String appVersion;
        public String deviceBrand;
        public String deviceId;
        public String globalId;
        public String language;
        public String locale;
        public String model;
        public int osApi;
        public int osType;
        public String osVersion;
        public int screenHeight;
        public int screenWidth;
        public String sdkApiVersion;
        public int sdkApiVersionCode;
        public int sdkType;
        public String sdkVersion;
        public int sdkVersionCode;
        public int statusBarHeight;
        public int titleBarHeight;
    }
}
