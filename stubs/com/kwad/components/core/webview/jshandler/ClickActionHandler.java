/*
 * Stand-in for the kwad ad SDK's click handler of its JS bridge, which no registry serves: the page's script
 * reports a click; the handler reads its parameters, fills the click's log parameters and reports the click
 * of the bridge's ad (onAdClicked).
 */
package com.kwad.components.core.webview.jshandler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.core.adlog.model.AdLogParams;
import com.kwad.sdk.core.response.base.ParsableModel;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.WebViewBridge;
import com.kwad.sdk.core.webview.jsbridge.BridgeHandler;
import com.kwad.sdk.core.webview.jsbridge.JsCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class ClickActionHandler implements BridgeHandler {
    private final WebViewBridge bridge;

    public ClickActionHandler(WebViewBridge bridge) {
        this.bridge = bridge;
    }

    @NonNull
    @Override
    public String getKey() {
        return "clickAction";
    }

    @Override
    public void handleJsCall(String data, @NonNull JsCallback callback) {
        ClickActionParams params = new ClickActionParams();
        try {
            params.parseJson(new JSONObject(data));
        } catch (JSONException e) {
            callback.onError(-1, e.getMessage());
            return;
        }
        handleClickAction(params);
    }

    public void handleClickAction(@NonNull ClickActionParams params) {
        AdLogParams logParams = new AdLogParams();
        fillLogParams(logParams);
        onAdClicked(false, bridge != null ? bridge.adTemplate : null, null, logParams);
    }

    public void fillLogParams(AdLogParams params) {
    }

    public void onAdClicked(boolean fromPlayable, AdTemplate adTemplate, @Nullable JSONObject extra, @Nullable AdLogParams params) {
    }

    @Override
    public void onDestroy() {
    }

    /** The click's parameters; no converter for them stands in the first commit, so they stay at their defaults. */
    public static class ClickActionParams extends ParsableModel {
        public int actionType;
        public String extraJson;

        public int getActionType() {
            return actionType;
        }

        public String getExtraJson() {
            return extraJson;
        }
    }
}
