// Stand-in for the content-feed SDK's public API (com.bytedance.sdk.dp), which no registry serves:
// a widget's parameters, held as set.
package com.bytedance.sdk.dp;

public final class DPWidgetBubbleParams {
    public IDPAdListener mAdListener;
    public int mBackgroundColor = 0xFF37474F;
    public DPComponentPosition mComponentPosition = DPComponentPosition.OTHER;
    public android.graphics.drawable.Drawable mIconDrawable;
    public int mIconHeight = 20;
    public int mIconWidth = 20;
    public IDPBubbleListener mListener;
    public float[] mRadius = {16F, 16F, 16F, 16F, 16F, 16F, 16F, 16F};
    public String mScene = "";
    public boolean mShowIcon = true;
    public String mTitleText;
    public int mTitleTextColor = 0xFFFFFFFF;
    public float mTitleTextSize = 14F;
    public android.graphics.Typeface mTitleTypeface;

    private DPWidgetBubbleParams() {
    }

    public static DPWidgetBubbleParams obtain() {
        return new DPWidgetBubbleParams();
    }
}
