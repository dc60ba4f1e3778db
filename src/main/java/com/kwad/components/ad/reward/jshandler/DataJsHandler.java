/*
 * Parses a JSON payload into TachikomaParams and forwards it to the DataListener set through
 * setListener. onDestroy drops the listener, so later calls parse but deliver nothing.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.data.TachikomaParams;
import com.kwad.sdk.core.webview.jsbridge.BridgeHandler;
import com.kwad.sdk.core.webview.jsbridge.JsCallback;
import com.text.decode.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class DataJsHandler implements BridgeHandler {
    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode(new byte[]{}, 141);
    }

    public interface DataListener {
        public void onData(TachikomaParams data);
    }

    @Override
    public final void onDestroy() {
        listener = null;
    }

    @Override
    public final void handleJsCall(String paramString, @NonNull JsCallback paramCallback) {
        // Unlike the close handler, parsing runs even when no listener is set, because the
        // listener check comes after it.
        TachikomaParams data = new TachikomaParams();
        try {
            data.parseJson(new JSONObject(paramString));
            if (listener != null) {
                listener.onData(data);
            }
        } catch (JSONException e) {
            // A malformed payload is only printed. The listener receives nothing, not an empty
            // TachikomaParams.
            e.printStackTrace();
        }
    }

    public final void setListener(DataJsHandler.DataListener listener) {
        this.listener = listener;
    }

    private DataJsHandler.DataListener listener;
}
