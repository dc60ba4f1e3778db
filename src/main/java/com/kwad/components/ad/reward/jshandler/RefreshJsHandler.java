/*
 * Forwards every bridge call to handleCall, ignoring its payload and callback. handleCall is an
 * empty hook that subclasses override. onDestroy clears the listener field.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.jsbridge.BridgeHandler;
import com.kwad.sdk.core.webview.jsbridge.JsCallback;
import com.text.decode.StringDecoder;

public class RefreshJsHandler implements BridgeHandler {

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode(new byte[]{}, 195);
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
     * Does nothing here; override it in a subclass to act on each call.
     */
    public void handleCall() {
    }

    private Listener listener;
}
