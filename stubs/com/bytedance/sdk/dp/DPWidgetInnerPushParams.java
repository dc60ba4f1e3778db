// Stand-in for the content-feed SDK's public API (com.bytedance.sdk.dp), which no registry serves:
// a widget's parameters, held as set.
package com.bytedance.sdk.dp;

public final class DPWidgetInnerPushParams {
    public IDPAdListener mAdListener;
    public DPArticleLevel mArticleLevel = DPArticleLevel.LEVEL_DEFAULT;
    public int mBackgroundColor;
    public float[] mBackgroundRadius;
    public DPComponentPosition mComponentPosition = DPComponentPosition.OTHER;
    public float[] mImageRadius;
    public IDPDrawListener mListener;
    public String mScene = "";
    public long mShowDuration = 3000L;
    public boolean mShowWatch = true;
    public int mTitleTextColor;
    public float mTitleTextSize;
    public android.graphics.Typeface mTitleTypeface;
    public int mWatchTextColor;
    public float mWatchTextSize;
    public android.graphics.Typeface mWatchTypeface;

    private DPWidgetInnerPushParams() {
    }

    public static DPWidgetInnerPushParams obtain() {
        return new DPWidgetInnerPushParams();
    }
}
