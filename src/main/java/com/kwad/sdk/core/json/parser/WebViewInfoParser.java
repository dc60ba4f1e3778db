/*
 * Converts the four string fields of a WebViewInfo to and from JSON. parseJson casts the model and
 * reads each string, mapping missing or JSON null values to "". toJson casts the model and writes
 * only the non-empty strings into the given object, or a new one, which it returns.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class WebViewInfoParser implements JsonConverter {
    /**
     * With a null json the method returns before touching any field, so earlier values survive.
     */
    private static void readFields(com.kwad.sdk.core.webview.bridge.model.WebViewInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        info.primaryValue = json.optString(StringDecoder.decode(new byte[]{}, 54));
        // A JSON null arrives from optString as "null" and is stored as ""; the same check repeats
        // for each field.
        if (JSONObject.NULL.toString().equals(info.primaryValue)) {
            info.primaryValue = "";
        }
        info.secondaryValue = json.optString(StringDecoder.decode(new byte[]{}, 188));
        if (JSONObject.NULL.toString().equals(info.secondaryValue)) {
            info.secondaryValue = "";
        }
        info.tertiaryValue = json.optString(StringDecoder.decode(new byte[]{}, 12));
        if (JSONObject.NULL.toString().equals(info.tertiaryValue)) {
            info.tertiaryValue = "";
        }
        info.quaternaryValue = json.optString(StringDecoder.decode(new byte[]{}, 39));
        if (JSONObject.NULL.toString().equals(info.quaternaryValue)) {
            info.quaternaryValue = "";
        }
    }

    private static JSONObject writeFields(com.kwad.sdk.core.webview.bridge.model.WebViewInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String primaryValue = info.primaryValue;
        // Null and "" are both skipped, so a WebViewInfo with all four fields empty yields an
        // empty object.
        if (primaryValue != null && !primaryValue.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 80), info.primaryValue);
        }
        String secondaryValue = info.secondaryValue;
        if (secondaryValue != null && !secondaryValue.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 6), info.secondaryValue);
        }
        String tertiaryValue = info.tertiaryValue;
        if (tertiaryValue != null && !tertiaryValue.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 59), info.tertiaryValue);
        }
        String quaternaryValue = info.quaternaryValue;
        if (quaternaryValue != null && !quaternaryValue.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 144), info.quaternaryValue);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // Other model types throw ClassCastException here.
        readFields((com.kwad.sdk.core.webview.bridge.model.WebViewInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((com.kwad.sdk.core.webview.bridge.model.WebViewInfo) model, json);
    }
}
