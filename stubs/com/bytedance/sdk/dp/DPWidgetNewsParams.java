// Stand-in for the content-feed SDK's public API (com.bytedance.sdk.dp), which no registry serves:
// the news widget's parameters, held as set.
package com.bytedance.sdk.dp;

public final class DPWidgetNewsParams {
    public String mRelatedAdCodeId;
    public String mNewsFirstAdCodeId;
    public String mNewsSecondAdCodeId;
    public String mVideoFirstAdCodeId;
    public String mVideoSecondAdCodeId;

    public IDPAdListener mAdListener;
    public String mChannelCategory;
    public String mPushGroupId;
    public boolean mIsOutside;
    public String mNewsDrawAdCodeId;
    public String mNewsDrawNativeAdCodeId;
    public String mNewsListAdCodeId;
    public int mOffscreenPageLimit = 1;
    public int mPadding;
    public float mReportTopPadding;
    public String mScene = "";
    public boolean mShowRefreshAnim = true;
    public IDPNewsListener mListener;
    public boolean mAllowDetailShowLock;

    private DPWidgetNewsParams() {
    }

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams allowDetailShowLock(boolean allow) {
        mAllowDetailShowLock = allow;
        return this;
    }

    public DPWidgetNewsParams listener(IDPNewsListener listener) {
        mListener = listener;
        return this;
    }

    public DPWidgetNewsParams adNewsListCodeId(String codeId) {
        mNewsListAdCodeId = codeId;
        return this;
    }

    public DPWidgetNewsParams adRelatedCodeId(String codeId) {
        mRelatedAdCodeId = codeId;
        return this;
    }

    public DPWidgetNewsParams adNewsFirstCodeId(String codeId) {
        mNewsFirstAdCodeId = codeId;
        return this;
    }

    public DPWidgetNewsParams adNewsSecondCodeId(String codeId) {
        mNewsSecondAdCodeId = codeId;
        return this;
    }

    public DPWidgetNewsParams adVideoFirstCodeId(String codeId) {
        mVideoFirstAdCodeId = codeId;
        return this;
    }

    public DPWidgetNewsParams adVideoSecondCodeId(String codeId) {
        mVideoSecondAdCodeId = codeId;
        return this;
    }

    public DPWidgetNewsParams adNewsDrawCodeId(String codeId) {
        mNewsDrawAdCodeId = codeId;
        return this;
    }

    public DPWidgetNewsParams adNewsDrawNativeCodeId(String codeId) {
        mNewsDrawNativeAdCodeId = codeId;
        return this;
    }
}
