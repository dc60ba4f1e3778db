/*
 * Stand-in for the kwad ad SDK's push handler base, which no registry serves: the page's script registers
 * for pushes by calling the handler once; the handler keeps that callback and pushes each model to it
 * (callJs) until it is destroyed. Before the script has registered, a push goes nowhere.
 */
package com.kwad.components.core.webview.tachikoma.handler;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.jsbridge.BridgeHandler;
import com.kwad.sdk.core.webview.jsbridge.JsCallback;

public abstract class JsPushHandler implements BridgeHandler {
    private JsCallback callback;

    @Override
    public void handleJsCall(String data, @NonNull JsCallback callback) {
        this.callback = callback;
    }

    protected void callJs(JsonModel data) {
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    @Override
    public void onDestroy() {
        callback = null;
    }
}
