/*
 * Converts an ActionItemInfo model to and from a JSONObject with a string field, key, and an int
 * field, value, each under a JSON key decoded at run time. The public methods cast the model and
 * delegate to static helpers, and the string gets the same null and empty handling as the other
 * string converters here.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.module.bridge.model.ActionItemInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.tool.text.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class KeyValueParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel info, JSONObject json) {
        readFields((ActionItemInfo) info, json);
    }

    @Override
    public final JSONObject toJson(JsonModel info, JSONObject json) {
        return writeFields((ActionItemInfo) info, json);
    }

    private static void readFields(ActionItemInfo actionItemInfo, JSONObject json) {
        if (json != null) {
            // Missing entries give an empty string for key and 0 for value, so a non-null object
            // always leaves both fields set.
            actionItemInfo.key = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 171));
            // optString yields the text "null" for JSON null values
            if (JSONObject.NULL.toString().equals(actionItemInfo.key)) {
                actionItemInfo.key = "";
            }
            // value is read whether or not key was found, so an object with only the int entry
            // still fills value.
            actionItemInfo.value = json.optInt(StringDecoder.decode(new byte[]{}, 159));
        }
    }

    private static JSONObject writeFields(ActionItemInfo actionItemInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // key and value are written independently: a model with key "" and value 3 yields an
        // object with only the int entry.
        if (!(actionItemInfo.key == null || actionItemInfo.key.equals(""))) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 246), actionItemInfo.key);
        }
        if (actionItemInfo.value != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 196), actionItemInfo.value);
        }
        return json;
    }
}
