// Stand-in for the content-feed SDK's public API (com.bytedance.sdk.dp), which no registry serves:
// the kind of a toast the SDK asks to show.
package com.bytedance.sdk.dp;

public enum DPToastType {
    NONE,
    NETWORK_ERROR
}
