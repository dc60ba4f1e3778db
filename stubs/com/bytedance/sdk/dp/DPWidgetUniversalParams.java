// Stand-in for the content-feed SDK's public API (com.bytedance.sdk.dp), which no registry serves:
// a widget's parameters, held as set.
package com.bytedance.sdk.dp;

public final class DPWidgetUniversalParams {
    public IDPAdListener mAdListener;
    public DPArticleLevel mArticleLevel = DPArticleLevel.LEVEL_DEFAULT;
    public DPComponentPosition mComponentPosition = DPComponentPosition.OTHER;
    public IDPDrawListener mListener;
    public String mScene = "";

    private DPWidgetUniversalParams() {
    }

    public static DPWidgetUniversalParams obtain() {
        return new DPWidgetUniversalParams();
    }
}
