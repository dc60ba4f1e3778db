// Stand-in for the Pangle (CSJ) ad SDK core, which no registry serves: the load type of a slot.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    UNKNOWN, PRELOAD, LOAD
}
