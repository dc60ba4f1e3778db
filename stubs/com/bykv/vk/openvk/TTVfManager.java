// Stand-in for the Pangle "vf" ad SDK core's manager (see TTVfSdk): no SDK here, so no version and no bidding token; its loader answers no fill.
package com.bykv.vk.openvk;

import android.content.Context;

public class TTVfManager {
    public String getSDKVersion() {
        return "";
    }

    public TTVfNative createVfNative(Context context) {
        return new TTVfNative();
    }

    public String getBiddingToken(VfSlot slot, boolean isTemplate, int adType) {
        return "";
    }
}
