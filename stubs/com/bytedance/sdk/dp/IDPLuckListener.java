// Stand-in for the content-feed SDK's public API (com.bytedance.sdk.dp), which no registry serves:
// the luck (red packet) listener; every callback does nothing unless overridden.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPLuckListener {
    public void onDPGridItemClick(Map<String, Object> map) {
    }

    public void onDPNewsDetailEnter(Map<String, Object> map) {
    }

    public void onDPNewsDetailExit(Map<String, Object> map) {
    }

    public void onDPNewsDetailLoadingOver(Map<String, Object> map) {
    }
}
