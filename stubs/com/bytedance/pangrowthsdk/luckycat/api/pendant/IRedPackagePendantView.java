// Stand-in for the red-packet SDK (com.bytedance.pangrowthsdk), which no registry serves:
// the pendant view.
package com.bytedance.pangrowthsdk.luckycat.api.pendant;

public interface IRedPackagePendantView {
    void showTips(String content, long durationMs);

    void hideTips();

    void setWindowFocusChangedListener(IRedPackagePendantWindowFocusListener listener);
}
