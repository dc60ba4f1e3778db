/*
 * Converts a CommercialEvent to and from a JSONObject: three strings (methodName, targetUrl,
 * adSource), two booleans (enabled, valid) and an adNum integer. Parsing assigns every field from
 * the object, using org.json defaults for missing keys. Serializing writes only fields that differ
 * from those defaults, into the given object or a new one, and returns it.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.event.CommercialEvent;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class CommercialEventConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel json, JSONObject jsonObj) {
        parseFields((CommercialEvent) json, jsonObj);
    }

    @Override
    public final JSONObject toJson(JsonModel json, JSONObject jsonObj) {
        return toJsonFields((CommercialEvent) json, jsonObj);
    }

    private static void parseFields(CommercialEvent obj, JSONObject json) {
        if (json == null) {
            return;
        }

        // optString gives "" for a missing key, but a JSON null value comes back as the text
        // "null". The check below maps that text to "", so a literal string "null" is also stored
        // as "".
        obj.methodName = json.optString(StringDecoder.decode(new byte[]{}, 6));
        if (JSONObject.NULL.toString().equals(obj.methodName)) {
            obj.methodName = "";
        }
        // optBoolean yields false when the key is missing or the value is not a boolean, and
        // optInt yields 0 in the same cases.
        obj.enabled = json.optBoolean(StringDecoder.decode(new byte[]{}, 175));
        obj.adNum = json.optInt(StringDecoder.decode(new byte[]{}, 193));
        obj.valid = json.optBoolean(StringDecoder.decode(new byte[]{}, 91));
        obj.targetUrl = json.optString(StringDecoder.decode(new byte[]{}, 158));
        if (JSONObject.NULL.toString().equals(obj.targetUrl)) {
            obj.targetUrl = "";
        }
        obj.adSource = json.optString(StringDecoder.decode(new byte[]{}, 241));
        if (JSONObject.NULL.toString().equals(obj.adSource)) {
            obj.adSource = "";
        }

    }

    private static JSONObject toJsonFields(CommercialEvent obj, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Null or empty strings, false booleans and zero integers are omitted. For example, an
        // event parsed from an empty object serializes back to an object with no new entries.
        if (obj.methodName != null && !obj.methodName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 148), obj.methodName);
        }
        if (obj.enabled) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 244), obj.enabled);
        }
        if (obj.adNum != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 85), obj.adNum);
        }
        if (obj.valid) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 185), obj.valid);
        }
        if (obj.targetUrl != null && !obj.targetUrl.equals("")) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 239), obj.targetUrl);
        }
        if (obj.adSource != null && !obj.adSource.equals("")) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 111), obj.adSource);
        }

        return json;
    }
}
