// Stand-in for the content-feed SDK's public API (com.bytedance.sdk.dp), which no registry serves:
// the live service's state.
package com.bytedance.sdk.dp;

public interface IDPLiveService {
    boolean isLiveInited();
}
