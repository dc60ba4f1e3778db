/*
 * Reads and writes the url, method and params text of a JsBridge.JsRequestInfo as JSON strings;
 * after a read of a non-null object every field is non-null, and on write null or empty strings
 * are left out.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.bridge.JsBridge;
import com.kwad.sdk.utils.JsonUtils;
import com.tools.strings.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class JsRequestInfoParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((JsBridge.JsRequestInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((JsBridge.JsRequestInfo) jsonModel, json);
    }

    /**
     * A null json leaves all three fields unchanged; a missing key yields "" from optString, and a
     * non-string value is stored as its text form, e.g. a number 5 becomes "5".
     */
    private static void readFields(JsBridge.JsRequestInfo jsRequestInfo, JSONObject json) {
        if (json != null) {
            jsRequestInfo.url = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 182));
            // optString yields the text "null" for a JSON null value
            if (JSONObject.NULL.toString().equals(jsRequestInfo.url)) {
                jsRequestInfo.url = "";
            }
            jsRequestInfo.method = json.optString(StringDecoder.decode(new byte[]{}, 254));
            if (JSONObject.NULL.toString().equals(jsRequestInfo.method)) {
                jsRequestInfo.method = "";
            }
            jsRequestInfo.params = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 211));
            if (JSONObject.NULL.toString().equals(jsRequestInfo.params)) {
                jsRequestInfo.params = "";
            }
        }
    }

    /**
     * Writes into the caller's object when one is passed instead of building a new one.
     */
    private static JSONObject writeFields(JsBridge.JsRequestInfo jsRequestInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Null and "" are both skipped, so an empty or null url adds no key at all.
        if (jsRequestInfo.url != null && !jsRequestInfo.url.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 64), jsRequestInfo.url);
        }
        if (jsRequestInfo.method != null && !jsRequestInfo.method.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 22), jsRequestInfo.method);
        }
        if (jsRequestInfo.params != null && !jsRequestInfo.params.equals("")) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 190), jsRequestInfo.params);
        }
        return json;
    }
}
