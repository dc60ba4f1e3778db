// Stand-in for the content-feed SDK's public API (com.bytedance.sdk.dp), which no registry serves:
// a widget's parameters, held as set.
package com.bytedance.sdk.dp;

import android.app.Activity;

public final class DPWidgetVideoCardParams {
    public Activity mActivity;
    public IDPAdListener mAdListener;
    public int mCardHeight;
    public DPComponentPosition mComponentPosition = DPComponentPosition.OTHER;
    public DislikeListener mDislikeListener;
    public boolean mIsHideTitle;
    public IDPDrawListener mListener;
    public String mScene = "";
    public String mVideoCardAdCodeId;
    public String mVideoCardInnerAdCodeId;
    public String mVideoCardInnerNativeAdCodeId;

    private DPWidgetVideoCardParams() {
    }

    public static DPWidgetVideoCardParams obtain() {
        return new DPWidgetVideoCardParams();
    }

    /** Hears the choice of the card's dislike control. */
    public interface DislikeListener {
        void onSelected(String msg);
    }

    public DPWidgetVideoCardParams adVideoCardCodeId(String codeId) {
        mVideoCardAdCodeId = codeId;
        return this;
    }

    public DPWidgetVideoCardParams adVideoCardInnerCodeId(String codeId) {
        mVideoCardInnerAdCodeId = codeId;
        return this;
    }

    public DPWidgetVideoCardParams nativeAdVideoCardInnerCodeId(String codeId) {
        mVideoCardInnerNativeAdCodeId = codeId;
        return this;
    }
}
