// Stand-in for the content-feed SDK's public API (com.bytedance.sdk.dp), which no registry serves:
// a widget's parameters, held as set.
package com.bytedance.sdk.dp;

public final class DPWidgetTextChainParams {
    public IDPAdListener mAdListener;
    public long mAnimationDuration = 500L;
    public DPArticleLevel mArticleLevel = DPArticleLevel.LEVEL_DEFAULT;
    public int mBackgroundColor;
    public DPComponentPosition mComponentPosition = DPComponentPosition.OTHER;
    public android.graphics.drawable.Drawable mIconDrawable;
    public int mIconHeight;
    public int mIconWidth;
    public IDPDrawListener mListener;
    public String mScene = "";
    public long mShowDuration = 3000L;
    public boolean mShowIcon;
    public boolean mShowWatch = true;
    public int mTitleTextColor;
    public float mTitleTextSize;
    public android.graphics.Typeface mTitleTypeface;
    public int mWatchTextColor;
    public float mWatchTextSize;
    public android.graphics.Typeface mWatchTypeface;

    private DPWidgetTextChainParams() {
    }

    public static DPWidgetTextChainParams obtain() {
        return new DPWidgetTextChainParams();
    }
}
