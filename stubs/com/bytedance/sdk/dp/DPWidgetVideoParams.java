// Stand-in for the content-feed SDK's public API (com.bytedance.sdk.dp), which no registry serves:
// a widget's parameters, held as set.
package com.bytedance.sdk.dp;

public final class DPWidgetVideoParams {
    public IDPAdListener mAdListener;
    public DPArticleLevel mArticleLevel = DPArticleLevel.LEVEL_DEFAULT;
    public String mChannel = "";
    public DPComponentPosition mComponentPosition = DPComponentPosition.OTHER;
    public IDPDrawListener mListener;
    public String mScene = "";

    private DPWidgetVideoParams() {
    }

    public static DPWidgetVideoParams obtain() {
        return new DPWidgetVideoParams();
    }
}
