/*
 * Converts WebViewCallParams, which holds boolean, int, long and string fields plus one nested
 * WebViewExtraInfo, to and from JSON. parseJson and toJson cast the model and hand off to the
 * private helpers. Most fields take false, 0 or "" when absent and are written only when they
 * differ from that. statusCode, muted, creativeId and adStyle instead read with explicit fallbacks
 * and are written every time.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.bridge.model.WebViewCallParams;
import com.kwad.sdk.core.webview.bridge.model.WebViewExtraInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class WebViewInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((WebViewCallParams) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((WebViewCallParams) jsonModel, jSONObject);
    }

    private static void parseFields(WebViewCallParams webViewCallParams, JSONObject jSONObject) {
        if (jSONObject != null) {
            webViewCallParams.isPlayable = jSONObject.optBoolean(StringDecoder.decode(new byte[0], 118));
            webViewCallParams.pageType = jSONObject.optInt(StringDecoder.decode(new byte[0], 15));
            webViewCallParams.sourceType = jSONObject.optInt(StringDecoder.decode(new byte[0], 147));
            // The fallback is built from a decoded string with new Integer(...), which runs before
            // optInt whether or not the key exists. Text that does not parse as an int throws
            // NumberFormatException and stops parsing, leaving later fields as they were.
            webViewCallParams.statusCode = jSONObject.optInt(StringDecoder.decode(new byte[0], 118), new Integer(Base64Decryptor.decodeBase64Decrypt(new byte[0], 106)).intValue());
            // extraInfo is replaced by a new WebViewExtraInfo on every parse. optJSONObject passes
            // null to its parseJson when the key is missing or not an object.
            webViewCallParams.extraInfo = new WebViewExtraInfo();
            webViewCallParams.extraInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[0], 122)));
            // muted and creativeId also take fallbacks parsed from decoded strings. new Boolean
            // gives false for any text other than "true" in any letter case. Non-numeric text
            // given to new Long throws NumberFormatException.
            webViewCallParams.muted = jSONObject.optBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[0], 69), new Boolean(Base64Decryptor.decodeBase64Decrypt(new byte[0], 163)).booleanValue());
            webViewCallParams.creativeId = jSONObject.optLong(StringDecoder.decode(new byte[0], 114), new Long(StringDecoder.decode(new byte[0], 68)).longValue());
            webViewCallParams.callbackId = jSONObject.optString(StringDecoder.decode(new byte[0], 10));
            if (JSONObject.NULL.toString().equals(webViewCallParams.callbackId)) {
                webViewCallParams.callbackId = "";
            }
            webViewCallParams.displayType = jSONObject.optInt(StringDecoder.decode(new byte[0], 199));
            webViewCallParams.adStyle = jSONObject.optInt(StringDecoder.decode(new byte[0], 10), new Integer(StringDecoder.decode(new byte[0], 215)).intValue());
            webViewCallParams.hasRedirect = jSONObject.optBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[0], 200));
            webViewCallParams.isClickable = jSONObject.optBoolean(StringDecoder.decode(new byte[0], 162));
        }
    }

    private static JSONObject buildJson(WebViewCallParams webViewCallParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Booleans are written only when true, since optBoolean reads a missing key back as false.
        if (webViewCallParams.isPlayable) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 179), webViewCallParams.isPlayable);
        }
        if (webViewCallParams.pageType != 0) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[0], 151), webViewCallParams.pageType);
        }
        if (webViewCallParams.sourceType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 133), webViewCallParams.sourceType);
        }
        // statusCode, muted, creativeId and, below, adStyle are written with no zero or false
        // check. A missing key would be read back as the parsed fallback rather than 0 or false.
        // extraInfo is also passed to putJsonModel every time.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 128), webViewCallParams.statusCode);
        JsonUtils.putJsonModel(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[0], 109), webViewCallParams.extraInfo);
        JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[0], 89), webViewCallParams.muted);
        JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[0], 107), webViewCallParams.creativeId);
        if (!(webViewCallParams.callbackId == null || webViewCallParams.callbackId.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 111), webViewCallParams.callbackId);
        }
        if (webViewCallParams.displayType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 224), webViewCallParams.displayType);
        }
        JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[0], 200), webViewCallParams.adStyle);
        if (webViewCallParams.hasRedirect) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 240), webViewCallParams.hasRedirect);
        }
        if (webViewCallParams.isClickable) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 166), webViewCallParams.isClickable);
        }
        return jSONObject;
    }
}
