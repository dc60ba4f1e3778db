/*
 * Forwards Bridge calls to a CSJSplashAd.SplashClickEyeListener. Code 113101 wraps the Bridge at
 * index 0 in a SplashAdResult for ready-to-show. Codes 113102 and 113103 become click and close
 * with no arguments. Unknown codes only reach dispatchExtra, and call always returns null.
 */
package com.bytedance.sdk.openadsdk.splash.bridge;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.splash.loader.model.SplashAdResult;

import app.container.AppContainer;

public class SplashClickEyeBridge implements Bridge {

    private ValueSet valueSet;
    private final CSJSplashAd.SplashClickEyeListener listener;

    public SplashClickEyeBridge(CSJSplashAd.SplashClickEyeListener listener) {
        this.listener = listener;
        valueSet = AppContainer.DEFAULT_VALUES;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        // Without a listener the call returns at once, so neither the switch nor dispatchExtra
        // runs.
        if (listener == null) {
            return null;
        }

        switch (i) {
            case 113101:
                SplashAdResult splashAdResult = new SplashAdResult(valueSet.objectValue(0, Bridge.class));
                listener.onSplashClickEyeReadyToShow(splashAdResult);
                break;
            case 113102:
                listener.onSplashClickEyeClick();
                break;
            case 113103:
                listener.onSplashClickEyeClose();
                break;
            default:
                break;
        }

        dispatchExtra(i, valueSet, cls);
        return null;
    }

    @Override
    public ValueSet values() {
        return valueSet;
    }

    /**
     * Empty hook invoked after the switch with the original arguments, for any code.
     */
    public void dispatchExtra(int code, ValueSet values, Class<?> type) {
    }
}
