/*
 * Parses a JSON action payload from the bridge into TachikomaActionParams and passes it to the
 * ResultListener registered through setListener. setListener must be called before calls arrive.
 * With no listener set, the payload is not even parsed. After onDestroy clears the listener, later
 * calls do nothing.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.data.TachikomaActionParams;
import com.kwad.sdk.core.webview.jsbridge.BridgeHandler;
import com.kwad.sdk.core.webview.jsbridge.JsCallback;
import com.text.decode.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class CloseJsHandler implements BridgeHandler {
    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode(new byte[]{}, 29);
    }

    public interface ResultListener {
        public void onAction(TachikomaActionParams data);
    }

    @Override
    public final void onDestroy() {
        listener = null;
    }

    @Override
    public final void handleJsCall(String paramString, @NonNull JsCallback paramCallback) {
        // Checked first, so no parsing work is done when nothing would receive the result.
        if (listener != null) {
            final TachikomaActionParams data = new TachikomaActionParams();
            try {
                data.parseJson(new JSONObject(paramString));
                // Reached only when the JSON parses. On malformed input the stack trace is printed
                // and the listener is not called at all.
                listener.onAction(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public final void setListener(CloseJsHandler.ResultListener listener) {
        this.listener = listener;
    }

    private CloseJsHandler.ResultListener listener;
}
