/*
 * Converts a params model with a single enabled flag to and from JSON, using the same
 * cast-then-delegate shape as the other converters in this package.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class TachikomaParamsParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((TachikomaParams) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((TachikomaParams) jsonModel, jsonObject);
    }

    private static void readFields(TachikomaParams tachikomaParams, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optBoolean yields false when the key is absent or its value is neither a boolean nor a
        // true/false string.
        tachikomaParams.enabled = jsonObject.optBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 100));
    }

    private static JSONObject writeFields(TachikomaParams tachikomaParams, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Only a true flag is written. When no object is passed in, disabled params therefore
        // serialise to a new, empty JSON object.
        if (tachikomaParams.enabled) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 4), tachikomaParams.enabled);
        }
        return jsonObject;
    }
}
