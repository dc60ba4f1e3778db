/*
 * Converts a WebCreativeInfo to and from a JSONObject, carrying a long creativeId and an int
 * adStyle. Unlike the zero-skipping converters in this package, parsing supplies explicit
 * fallbacks and serializing writes both fields on every call.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.WebCreativeHandler.WebCreativeInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class WebCreativeInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel json, JSONObject jsonObj) {
        parseFields((WebCreativeInfo) json, jsonObj);
    }

    @Override
    public final JSONObject toJson(JsonModel json, JSONObject jsonObj) {
        return toJsonFields((WebCreativeInfo) json, jsonObj);
    }

    private static void parseFields(WebCreativeInfo obj, JSONObject json) {
        if (json == null) {
            return;
        }

        // The fallback for a missing or non-numeric key comes from parsing a decoded string with
        // new Long, and for adStyle with new Integer. That parse runs on every call, even when the
        // key is present, and throws NumberFormatException if the decoded text is not a decimal
        // number.
        obj.creativeId = json.optLong(StringDecoder.decode(new byte[]{}, 81), new Long(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 144)).longValue());
        obj.adStyle = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 240), new Integer(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 107)).intValue());

    }

    private static JSONObject toJsonFields(WebCreativeInfo obj, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Both fields are written unconditionally, so a zero creativeId or adStyle still appears
        // in the output.
        JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 99), obj.creativeId);
        JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 131), obj.adStyle);

        return json;
    }
}
