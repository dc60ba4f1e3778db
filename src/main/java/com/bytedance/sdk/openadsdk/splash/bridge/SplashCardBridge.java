/*
 * Forwards Bridge calls to a CSJSplashAd.SplashCardListener. Codes 112102 and 112103 become click
 * and close with no arguments. Code 121201 wraps the Bridge at index 0 in a SplashAdResult for
 * ready-to-show. Other codes are ignored, and each call with a listener then runs dispatchExtra
 * and returns null.
 */
package com.bytedance.sdk.openadsdk.splash.bridge;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.splash.loader.model.SplashAdResult;

import app.container.AppContainer;

public class SplashCardBridge implements Bridge {

    private ValueSet valueSet;
    private final CSJSplashAd.SplashCardListener listener;

    public SplashCardBridge(CSJSplashAd.SplashCardListener listener) {
        this.listener = listener;
        valueSet = AppContainer.DEFAULT_VALUES;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        // A null listener ends the call before the switch, so dispatchExtra is not reached either.
        if (listener == null) {
            return null;
        }

        switch (i) {
            case 112102:
                listener.onSplashCardClick();
                break;
            case 112103:
                listener.onSplashCardClose();
                break;
            case 121201:
                SplashAdResult splashAdResult = new SplashAdResult(valueSet.objectValue(0, Bridge.class));
                listener.onSplashCardReadyToShow(splashAdResult);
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
     * Empty hook that receives every code, known or not, after the listener has been notified.
     */
    public void dispatchExtra(int code, ValueSet values, Class<?> type) {
    }
}
