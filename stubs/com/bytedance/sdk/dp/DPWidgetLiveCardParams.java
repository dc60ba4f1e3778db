// Stand-in for the content-feed SDK's public API (com.bytedance.sdk.dp), which no registry serves:
// a widget's parameters, held as set.
package com.bytedance.sdk.dp;

public final class DPWidgetLiveCardParams {
    public IDPAdListener mAdListener;
    public IDPLiveCardListener mListener;
    public String mLiveCardCodeId;
    public int mPadding;
    public String mScene = "";
    public boolean mShowRefreshAnim = true;

    private DPWidgetLiveCardParams() {
    }

    public static DPWidgetLiveCardParams obtain() {
        return new DPWidgetLiveCardParams();
    }
}
