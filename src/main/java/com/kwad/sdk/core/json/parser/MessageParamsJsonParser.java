/*
 * Converts a MessageParams model to and from a JSONObject holding one text field. Parsing copies
 * the value into the model and turns a JSON null into an empty string. Building writes the value
 * back only when it is non-empty, so an empty or null message produces no key and reads back as
 * empty.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.MessageParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class MessageParamsJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast throws ClassCastException if this converter is handed any other JsonModel type.
        parseFields((MessageParams) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildJson((MessageParams) jsonModel, jsonObject);
    }

    private static void parseFields(MessageParams messageParams, JSONObject jsonObject) {
        // A null source leaves the model untouched rather than resetting its field.
        if (jsonObject == null) {
            return;
        }
        messageParams.message = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 56));
        // optString renders a JSON null as the text "null"; mapping that to "" makes absent and
        // null values look the same to callers, and a stored string "null" is cleared too.
        if (JSONObject.NULL.toString().equals(messageParams.message)) {
            messageParams.message = "";
        }
    }

    private static JSONObject buildJson(MessageParams messageParams, JSONObject jsonObject) {
        // With no target supplied a fresh object is created; otherwise the key is added into the
        // caller's object and that same instance is returned.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String message = messageParams.message;
        if (message != null && !message.equals("")) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 13), messageParams.message);
        }
        return jsonObject;
    }
}
