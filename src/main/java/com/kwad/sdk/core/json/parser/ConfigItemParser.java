/*
 * Converts a two-string config value to and from a JSONObject. parseJson and toJson cast the model
 * to StringPairConfigItem.Value and hand off to readFields or writeFields, which share no state.
 * Reading fills both strings, and writing emits only the ones that are non-empty.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class ConfigItemParser implements JsonConverter {
    /**
     * Leaves the value untouched when json is null; otherwise optString turns a missing key into
     * "".
     */
    private static void readFields(com.kwad.sdk.core.config.item.StringPairConfigItem.Value value, JSONObject json) {
        if (json == null) {
            return;
        }
        value.primaryValue = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 204));
        // optString returns the text "null" for a JSON null, so that text is stored as "" instead.
        if (JSONObject.NULL.toString().equals(value.primaryValue)) {
            value.primaryValue = "";
        }
        value.secondaryValue = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 115));
        if (JSONObject.NULL.toString().equals(value.secondaryValue)) {
            value.secondaryValue = "";
        }
    }

    private static JSONObject writeFields(com.kwad.sdk.core.config.item.StringPairConfigItem.Value value, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String primaryValue = value.primaryValue;
        // Null or "" is left out, so reading the output back gives "" again.
        if (primaryValue != null && !primaryValue.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 156), value.primaryValue);
        }
        String secondaryValue = value.secondaryValue;
        if (secondaryValue != null && !secondaryValue.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 113), value.secondaryValue);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // A model of any other type fails this cast with ClassCastException.
        readFields((com.kwad.sdk.core.config.item.StringPairConfigItem.Value) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((com.kwad.sdk.core.config.item.StringPairConfigItem.Value) model, json);
    }
}
