// Stand-in for the Pangle (CSJ) ad SDK core, which no registry serves: the manager interface.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);

    String getSDKVersion();

    String getBiddingToken(AdSlot adSlot);

    String getBiddingToken(AdSlot adSlot, boolean isTemplate, int adType);

    void requestPermissionIfNecessary(Context context);
}
