// Stand-in for the content-feed SDK's public API (com.bytedance.sdk.dp), which no registry serves:
// a widget's parameters, held as set.
package com.bytedance.sdk.dp;

public final class DPWidgetDrawParams {

    public String mAdCodeId;
    public String mNativeAdCodeId;

    public DPWidgetDrawParams adCodeId(String adCodeId) {
        mAdCodeId = adCodeId;
        return this;
    }

    public DPWidgetDrawParams nativeAdCodeId(String nativeAdCodeId) {
        mNativeAdCodeId = nativeAdCodeId;
        return this;
    }

    private DPWidgetDrawParams() {
    }

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }
}
