// Stand-in for the content-feed SDK's public API (com.bytedance.sdk.dp), which no registry serves:
// a widget's parameters, held as set.
package com.bytedance.sdk.dp;

public final class DPWidgetGridParams {
    public IDPAdListener mAdListener;
    public String mDrawAdCodeId;
    public String mDrawNativeAdCodeId;
    public String mGridAdCodeId;
    public IDPDrawListener mListener;
    public float mReportTopPadding;
    public String mScene = "";

    public int mCardStyle;

    public DPWidgetGridParams cardStyle(int cardStyle) {
        mCardStyle = cardStyle;
        return this;
    }

    private DPWidgetGridParams() {
    }

    public static DPWidgetGridParams obtain() {
        return new DPWidgetGridParams();
    }

    public DPWidgetGridParams adGridCodeId(String codeId) {
        mGridAdCodeId = codeId;
        return this;
    }

    public DPWidgetGridParams adDrawCodeId(String codeId) {
        mDrawAdCodeId = codeId;
        return this;
    }

    public DPWidgetGridParams nativeAdDrawCodeId(String codeId) {
        mDrawNativeAdCodeId = codeId;
        return this;
    }
}
