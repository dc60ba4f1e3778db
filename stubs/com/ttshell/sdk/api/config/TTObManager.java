// Stand-in for the Pangle "ob" ad SDK core's manager (see TTObSdk): no SDK here, so no version; its loader answers no fill.
package com.ttshell.sdk.api.config;

import android.content.Context;

import com.ttshell.sdk.api.TTObNative;

public class TTObManager {
    public String getSDKVersion() {
        return "";
    }

    public TTObNative createObNative(Context context) {
        return new TTObNative();
    }
}
