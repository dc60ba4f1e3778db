/*
 * Reads one integer field from the JSON payload and hands it to the listener given at
 * construction. The callback is never used.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.jsbridge.BridgeHandler;
import com.kwad.sdk.core.webview.jsbridge.JsCallback;

import app.decode.Base64Decryptor;

import org.json.JSONException;
import org.json.JSONObject;

public final class IntJsHandler implements BridgeHandler {
    @Override
    @NonNull
    public final String getKey() {
        return Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 151);
    }

    public interface IntListener {
        public void onIndex(int index);
    }

    @Override
    public final void onDestroy() {
        // After this, every call is ignored. The listener can only be set in the constructor, so a
        // destroyed handler cannot be reused.
        listener = null;
    }

    @Override
    public final void handleJsCall(String paramString, @NonNull JsCallback paramCallback) {
        if (listener != null) {
            // Starts at 0, so a malformed payload still reaches the listener with index 0 after
            // the error is printed.
            int index = 0;
            try {
                String name = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 61);
                JSONObject json = new JSONObject(paramString);
                // optInt returns 0 when the field is absent or not numeric, so a missing index
                // looks the same as an explicit 0.
                index = json.optInt(name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listener.onIndex(index);
        }
    }

    public IntJsHandler(IntListener listener) {
        this.listener = listener;
    }

    private IntListener listener;
}
