/*
 * Turns each bridge call into a bare onEvent notification for the registered listener, ignoring
 * both the payload and the callback. With no listener set, or after onDestroy clears it, calls are
 * dropped.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.jsbridge.BridgeHandler;
import com.kwad.sdk.core.webview.jsbridge.JsCallback;

import app.decode.Base64Decryptor;

public final class EventJsHandler implements BridgeHandler {

    @Override
    @NonNull
    public final String getKey() {
        return Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 200);
    }

    public interface EventListener {
        public void onEvent();
    }

    @Override
    public final void onDestroy() {
        listener = null;
    }

    @Override
    public final void handleJsCall(String paramString, @NonNull JsCallback paramCallback) {
        if (listener != null) {
            // No data is passed on, so a listener can only react to the fact that a call arrived.
            listener.onEvent();
        }
    }

    public final void setListener(EventJsHandler.EventListener listener) {
        this.listener = listener;
    }

    private EventJsHandler.EventListener listener;
}
