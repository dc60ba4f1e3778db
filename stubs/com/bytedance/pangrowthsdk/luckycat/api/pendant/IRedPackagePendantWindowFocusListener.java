// Stand-in for the red-packet SDK (com.bytedance.pangrowthsdk), which no registry serves:
// the pendant's window-focus listener.
package com.bytedance.pangrowthsdk.luckycat.api.pendant;

public interface IRedPackagePendantWindowFocusListener {
    void windowFocusChanged(boolean hasFocus, boolean inTouchMode);
}
