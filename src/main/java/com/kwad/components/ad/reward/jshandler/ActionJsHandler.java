/*
 * Routes every bridge call to the overridable handleCall hook, ignoring both the payload and the
 * callback. The hook does nothing here, and the class is non-final so subclasses can override it.
 * onDestroy clears the listener field.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.jsbridge.BridgeHandler;
import com.kwad.sdk.core.webview.jsbridge.JsCallback;

import app.decode.Base64Decryptor;

public class ActionJsHandler implements BridgeHandler {

    @Override
    @NonNull
    public final String getKey() {
        return Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 175);
    }

    public interface Listener {
    }

    @Override
    public final void handleJsCall(String paramString, @NonNull JsCallback paramCallback) {
        handleCall();
    }

    @Override
    public final void onDestroy() {
        listener = null;
    }

    /**
     * Empty by default; a subclass overrides it to react once per incoming call.
     */
    public void handleCall() {
    }

    private ActionJsHandler.Listener listener;
}
