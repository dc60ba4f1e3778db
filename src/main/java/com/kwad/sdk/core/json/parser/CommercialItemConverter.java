/*
 * Converts a CommercialItem to and from a JSONObject, carrying its itemId and itemName strings.
 * parseJson fills both fields from the object and skips a null object. toJson writes only
 * non-empty strings into the given or newly created object and returns it.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.e.CommercialItem;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class CommercialItemConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel json, JSONObject jsonObj) {
        parseFields((CommercialItem) json, jsonObj);
    }

    @Override
    public final JSONObject toJson(JsonModel json, JSONObject jsonObj) {
        return toJsonFields((CommercialItem) json, jsonObj);
    }

    private static void parseFields(CommercialItem obj, JSONObject json) {
        if (json == null) {
            return;
        }

        // optString returns "" for a missing key and the text "null" for a JSON null value. The
        // check that follows turns the latter into "", so both cases leave the field empty rather
        // than null.
        obj.itemId = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 34));
        if (JSONObject.NULL.toString().equals(obj.itemId)) {
            obj.itemId = "";
        }
        obj.itemName = json.optString(StringDecoder.decode(new byte[]{}, 122));
        if (JSONObject.NULL.toString().equals(obj.itemName)) {
            obj.itemName = "";
        }

    }

    private static JSONObject toJsonFields(CommercialItem obj, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A null or empty itemId is not written, so an empty field produces no entry at all.
        if (obj.itemId != null && !obj.itemId.equals("")) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 84), obj.itemId);
        }
        if (obj.itemName != null && !obj.itemName.equals("")) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 123), obj.itemName);
        }

        return json;
    }
}
