/*
 * Parses a boolean enabled flag from the JSON payload and reports it through the overridable
 * onResult hook. The parsing and the report both happen inside a task posted through
 * ThreadUtils.postOnUiThread.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.base.ParsableModel;
import com.kwad.sdk.core.webview.jsbridge.BridgeHandler;
import com.kwad.sdk.core.webview.jsbridge.JsCallback;
import com.kwad.sdk.utils.SafeTask;
import com.kwad.sdk.utils.ThreadUtils;
import com.text.decode.StringDecoder;

import org.json.JSONObject;

public class ResultJsHandler implements BridgeHandler {

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode(new byte[]{}, 102);
    }

    /**
     * Empty by default; a subclass overrides it to receive the flag.
     */
    public void onResult(boolean accept) {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void handleJsCall(String paramString, @NonNull JsCallback paramCallback) {
        // Because the parsing happens inside the posted task, onResult runs only after the task is
        // run, not before handleJsCall returns.
        ThreadUtils.postOnUiThread(new SafeTask() {
            @Override
            public final void doTask() {
                boolean enabled = false;
                try {
                    Params params = new Params();
                    JSONObject json = new JSONObject(paramString);
                    params.parseJson(json);
                    enabled = params.enabled;
                } catch (Exception ex) {
                    // Any parse failure is reported as false, so onResult is called once per
                    // bridge call in every case.
                    enabled = false;
                }
                onResult(enabled);
            }
        });
    }

    @KsJson
    public static class Params extends ParsableModel {
        public boolean enabled;
    }
}
