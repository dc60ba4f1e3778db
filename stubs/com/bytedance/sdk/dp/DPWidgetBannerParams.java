// Stand-in for the content-feed SDK's public API (com.bytedance.sdk.dp), which no registry serves:
// a widget's parameters, held as set.
package com.bytedance.sdk.dp;

public final class DPWidgetBannerParams {
    public IDPAdListener mAdListener;
    public int mHeight;
    public int mWidth;
    public DPComponentPosition mComponentPosition = DPComponentPosition.OTHER;
    public IDPDrawListener mListener;
    public float[] mRadius;
    public String mScene = "";
    public boolean mShowUp = true;
    public int mTitleGravity;
    public int mTitleLeftMargin;
    public int mTitleRightMargin;
    public int mTitleTextColor;
    public float mTitleTextSize;
    public android.graphics.Typeface mTitleTypeface;
    public int mUpTextColor;
    public float mUpTextSize;
    public android.graphics.Typeface mUpTypeface;

    private DPWidgetBannerParams() {
    }

    public static DPWidgetBannerParams obtain() {
        return new DPWidgetBannerParams();
    }
}
