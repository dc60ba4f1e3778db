// Stand-in for the Pangle (CSJ) ad SDK core, which no registry serves: a splash load's failure, read from the values of the
// failure's bridge: its code (value 0) and message (value 1).
package com.bytedance.sdk.openadsdk.splash.loader.model;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.CSJAdError;

public class SplashFailResult extends CSJAdError {
    public SplashFailResult(Bridge bridge) {
        super(bridge == null ? 0 : bridge.values().intValue(0), bridge == null ? null : bridge.values().objectValue(1, String.class));
    }
}
