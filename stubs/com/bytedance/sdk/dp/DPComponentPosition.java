// Stand-in for the content-feed SDK's public API (com.bytedance.sdk.dp), which no registry serves:
// where a widget sits in the host app, reported with the widget's events.
package com.bytedance.sdk.dp;

public enum DPComponentPosition {
    OTHER;

    public String getPosition() {
        return name();
    }
}
