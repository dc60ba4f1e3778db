/*
 * Stand-in for a data model of the kwad ad SDK, which no registry serves: only the fields that the
 * SDK's JSON converters (com/kwad/sdk/core/json/parser) read and write; the converter registered in
 * HolderRegistry2 for the class fills them (ParsableModel.parseJson).
 */
package com.kwad.sdk.core.request.model;

import com.kwad.sdk.core.response.base.ParsableModel;

public class AdRequest extends ParsableModel {
    public String adPosition;
    public String adSource;
    public String adType;
    public String androidId;
    public String appVersion;
    public String bidType;
    public String callbackUrl;
    public String carrier;
    public String country;
    public String deviceId;
    public int deviceType;
    public org.json.JSONArray extraArray;
    public String extraData;
    public String extraInfo;
    public int height;
    public String imei;
    public String locale;
    public String mediaId;
    public int networkType;
    public String oaid;
    public int orientation;
    public int osType;
    public String pageId;
    public String referer;
    public String requestId;
    public String sceneTag;
    public String sdkApiVersion;
    public int sdkVersion;
    public int timeout;
    public long timestamp;
    public String token;
    public String userId;
    public int width;
}
