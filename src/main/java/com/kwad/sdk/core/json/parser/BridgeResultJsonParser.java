/*
 * Maps a JsBridgeHandler.BridgeResult to and from JSON, with the JsonConverter methods casting the
 * model and delegating to static readFromJson and writeToJson. Reading fills success, message and
 * code, then builds a new WebViewExtraInfo and lets it parse a nested object. Writing skips
 * default values but always hands extraInfo to JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.JsBridgeHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.bridge.model.WebViewExtraInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class BridgeResultJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFromJson((JsBridgeHandler.BridgeResult)jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((JsBridgeHandler.BridgeResult)jsonModel, json);
    }

    private static void readFromJson(JsBridgeHandler.BridgeResult result, JSONObject json) {
        if (json == null) {
            return;
        }
        String successKey = StringDecoder.decode(new byte[]{}, 241);
        // A missing entry reads as false.
        result.success = json.optBoolean(successKey);
        result.message = json.optString(StringDecoder.decode(new byte[]{}, 201));
        // optString returns the text "null" for a JSON null value
        if (JSONObject.NULL.toString().equals(result.message)) {
            result.message = "";
        }
        result.code = json.optInt(Base64Decryptor.decrypt(new byte[]{}, 165));
        // A fresh WebViewExtraInfo replaces any earlier one on every non-null parse, even when the
        // nested object is absent and optJSONObject returns null.
        WebViewExtraInfo extraInfo = new WebViewExtraInfo();
        result.extraInfo = extraInfo;
        extraInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 178)));
    }

    private static JSONObject writeToJson(JsBridgeHandler.BridgeResult result, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        boolean success = result.success;
        // A false success, an empty or null message and a zero code are left out; these are the
        // values the reader's optBoolean, optString and optInt give for an absent entry.
        if (success) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 182), success);
        }
        String message = result.message;
        if (message != null && !message.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 112), result.message);
        }
        int code = result.code;
        if (code != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decrypt(new byte[]{}, 209), code);
        }
        JsonUtils.putModel(json, StringDecoder.decode(new byte[]{}, 66), result.extraInfo);
        return json;
    }
}
