/*
 * Stand-in for a data model of the kwad ad SDK, which no registry serves: only the fields that the
 * SDK's JSON converters (com/kwad/sdk/core/json/parser) read and write; the converter registered in
 * HolderRegistry2 for the class fills them (ParsableModel.parseJson).
 */
package com.kwad.sdk.core.request.model;

import com.kwad.sdk.core.response.base.ParsableModel;

public class StatusInfo extends ParsableModel {
    public java.util.List adRequestInfoList;
    public com.kwad.sdk.core.request.model.StatusInfo.NativeAdRequestInfo nativeAdRequestInfo;
    public int primaryStatus;
    public int secondaryStatus;
    public com.kwad.sdk.core.request.model.StatusInfo.SplashAdInfo splashAdInfo;

    public static class NativeAdRequestInfo extends ParsableModel {
        public com.kwad.sdk.core.request.model.StatusInfo.NativeAdStyleControl nativeAdStyleControl;
    }

    public static class NativeAdStyleControl extends ParsableModel {
        public boolean enableShake;
    }

    public static class SplashAdInfo extends ParsableModel {
        public int dailyShowCount;
        public com.kwad.sdk.core.request.model.StatusInfo.SplashStyleControl splashStyleControl;
    }

    public static class SplashStyleControl extends ParsableModel {
        public boolean disableRotate;
        public boolean disableShake;
        public boolean disableSlide;
    }
}
