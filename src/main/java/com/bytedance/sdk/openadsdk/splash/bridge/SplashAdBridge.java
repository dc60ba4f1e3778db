/*
 * Adapts calls arriving through the Bridge interface to a CSJSplashAd.SplashAdListener. call maps
 * the numeric code to show, click or close, wrapping the Bridge at index 0 of the incoming
 * ValueSet in a SplashAdResult. Close also passes the int at index 1. Every call that has a
 * listener then reaches dispatchExtra and returns null. values() returns
 * AppContainer.DEFAULT_VALUES.
 */
package com.bytedance.sdk.openadsdk.splash.bridge;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.splash.loader.model.SplashAdResult;

import app.container.AppContainer;

public class SplashAdBridge implements Bridge {

    private ValueSet valueSet;
    private final CSJSplashAd.SplashAdListener listener;

    public SplashAdBridge(CSJSplashAd.SplashAdListener listener) {
        this.listener = listener;
        valueSet = AppContainer.DEFAULT_VALUES;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        // With no listener nothing is dispatched, and dispatchExtra is skipped as well.
        if (listener == null) {
            return null;
        }

        SplashAdResult splash;
        switch (i) {
            case 111101:
                splash = new SplashAdResult(valueSet.objectValue(0, Bridge.class));
                listener.onSplashAdShow(splash);
                break;
            case 111102:
                splash = new SplashAdResult(valueSet.objectValue(0, Bridge.class));
                listener.onSplashAdClick(splash);
                break;
            case 111103:
                splash = new SplashAdResult(valueSet.objectValue(0, Bridge.class));
                int code = valueSet.intValue(1);
                listener.onSplashAdClose(splash, code);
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
     * Hook run after each listener-backed call with the same code, values and type, including
     * codes the switch ignores. It is empty here, and a subclass may override it.
     */
    public void dispatchExtra(int code, ValueSet values, Class<?> type) {
    }
}
