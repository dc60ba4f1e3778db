/*
 * Converts a WebViewLoadMsg between a JSONObject and its fields: url, interval, failReason and
 * costTime as strings and state as an int. parseJson and toJson cast the generic model and
 * delegate to readFields and writeFields. Reading replaces JSON nulls with "", and writing omits
 * empty strings and a zero state, so those values and missing keys look alike.
 */
package com.kwad.sdk.core.json.parser;

import app.decode.Base64Decryptor;
import com.kwad.sdk.commercial.model.WebViewLoadMsg;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.strings.decoder.StringDecoder;

import org.json.JSONObject;

public final class WebViewLoadMsgJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((WebViewLoadMsg) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((WebViewLoadMsg) jsonModel, json);
    }

    /**
     * Does nothing when json is null, so existing field values survive.
     */
    private static void readFields(WebViewLoadMsg webViewLoadMsg, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString gives "" for a missing key and "null" for JSONObject.NULL. The following check
        // folds the latter into "" too, as it does for the other three strings.
        webViewLoadMsg.url = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 21));
        if (JSONObject.NULL.toString().equals(webViewLoadMsg.url)) {
            webViewLoadMsg.url = "";
        }
        webViewLoadMsg.state = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[0], 77));
        // interval and costTime are kept as strings, so a numeric JSON value such as 250 is read
        // as the text "250".
        webViewLoadMsg.interval = json.optString(StringDecoder.decode(new byte[0], 215));
        if (JSONObject.NULL.toString().equals(webViewLoadMsg.interval)) {
            webViewLoadMsg.interval = "";
        }
        webViewLoadMsg.failReason = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 180));
        if (JSONObject.NULL.toString().equals(webViewLoadMsg.failReason)) {
            webViewLoadMsg.failReason = "";
        }
        webViewLoadMsg.costTime = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 1));
        if (JSONObject.NULL.toString().equals(webViewLoadMsg.costTime)) {
            webViewLoadMsg.costTime = "";
        }
    }

    /**
     * A non-null json is filled in place and returned; otherwise a new object is created.
     */
    private static JSONObject writeFields(WebViewLoadMsg webViewLoadMsg, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String url = webViewLoadMsg.url;
        if (!(url == null || url.equals(""))) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[0], 74), webViewLoadMsg.url);
        }
        // A state of 0 is not written, and optInt also reads an absent key as 0.
        if (webViewLoadMsg.state != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 198), webViewLoadMsg.state);
        }
        String interval = webViewLoadMsg.interval;
        if (!(interval == null || interval.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 236), webViewLoadMsg.interval);
        }
        String failReason = webViewLoadMsg.failReason;
        if (!(failReason == null || failReason.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 98), webViewLoadMsg.failReason);
        }
        String costTime = webViewLoadMsg.costTime;
        if (!(costTime == null || costTime.equals(""))) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[0], 152), webViewLoadMsg.costTime);
        }
        return json;
    }
}
