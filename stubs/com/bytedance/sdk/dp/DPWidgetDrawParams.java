// Stand-in for the content-feed SDK's public API (com.bytedance.sdk.dp), which no registry serves:
// a widget's parameters, held as set.
package com.bytedance.sdk.dp;

public final class DPWidgetDrawParams {
    public IDPAdListener mAdListener;
    public int mAdOffset;
    public int mBottomOffset;
    public android.view.View.OnClickListener mCloseListener;
    public int mDrawContentType;
    public boolean mIsHideClose;
    public IDPDrawListener mListener;
    public String mLiveAdCodeId;
    public String mLiveNativeAdCodeId;
    public String mScene = "";
    public float mReportTopPadding;
    public boolean mIsShowGuide = true;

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
