/*
 * Maps a WebViewCommercialMsg to and from a JSONObject: five string fields, two nested JSONObject
 * fields and one double rate. parseJson and toJson cast the generic model and delegate to
 * readFields and writeFields, which share no state. On reading, strings are normalised so that a
 * JSON null becomes "". On writing, empty strings and a zero rate are left out, while the two
 * nested objects are always passed to putValue.
 */
package com.kwad.sdk.core.json.parser;

import app.decode.Base64Decryptor;
import com.kwad.sdk.commercial.model.WebViewCommercialMsg;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.strings.decoder.StringDecoder;

import org.json.JSONObject;

public final class WebViewCommercialMsgJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((WebViewCommercialMsg) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((WebViewCommercialMsg) jsonModel, json);
    }

    /**
     * A null json returns before any field changes, leaving the message untouched.
     */
    private static void readFields(WebViewCommercialMsg webViewCommercialMsg, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString returns the text "null" for a JSONObject.NULL value and "" for a missing key.
        // The check below maps the first case to "" as well, and the same pair of steps repeats
        // for tag, primaryKey, eventId and suffixRatio.
        webViewCommercialMsg.category = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 225));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.category)) {
            webViewCommercialMsg.category = "";
        }
        webViewCommercialMsg.tag = json.optString(StringDecoder.decode(new byte[0], 67));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.tag)) {
            webViewCommercialMsg.tag = "";
        }
        webViewCommercialMsg.primaryKey = json.optString(StringDecoder.decode(new byte[0], 157));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.primaryKey)) {
            webViewCommercialMsg.primaryKey = "";
        }
        // optJSONObject returns null when the key is absent or holds anything other than an
        // object, so msg and extraParam may be null after parsing.
        webViewCommercialMsg.msg = json.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[0], 245));
        webViewCommercialMsg.extraParam = json.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[0], 155));
        webViewCommercialMsg.eventId = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 205));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.eventId)) {
            webViewCommercialMsg.eventId = "";
        }
        // rate is read as NaN when the key is missing or not numeric.
        webViewCommercialMsg.rate = json.optDouble(StringDecoder.decode(new byte[0], 174));
        webViewCommercialMsg.suffixRatio = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 230));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.suffixRatio)) {
            webViewCommercialMsg.suffixRatio = "";
        }
    }

    private static JSONObject writeFields(WebViewCommercialMsg webViewCommercialMsg, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String category = webViewCommercialMsg.category;
        if (!(category == null || category.equals(""))) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[0], 235), webViewCommercialMsg.category);
        }
        String tag = webViewCommercialMsg.tag;
        if (!(tag == null || tag.equals(""))) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[0], 240), webViewCommercialMsg.tag);
        }
        String primaryKey = webViewCommercialMsg.primaryKey;
        if (!(primaryKey == null || primaryKey.equals(""))) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[0], 59), webViewCommercialMsg.primaryKey);
        }
        // Unlike the string fields, msg and extraParam are handed to putValue without any null or
        // empty check.
        JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 122), webViewCommercialMsg.msg);
        JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 221), webViewCommercialMsg.extraParam);
        String eventId = webViewCommercialMsg.eventId;
        if (!(eventId == null || eventId.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 143), webViewCommercialMsg.eventId);
        }
        // A rate of 0.0 is skipped, but a NaN rate is unequal to 0.0 and is passed on.
        if (webViewCommercialMsg.rate != 0.0d) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[0], 152), webViewCommercialMsg.rate);
        }
        String suffixRatio = webViewCommercialMsg.suffixRatio;
        if (!(suffixRatio == null || suffixRatio.equals(""))) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[0], 61), webViewCommercialMsg.suffixRatio);
        }
        return json;
    }
}
