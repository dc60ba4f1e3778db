/*
 * Transfers the one data string of a TachikomaData model to and from a JSONObject through the
 * JsonConverter interface. parseJson and toJson cast the model and delegate to static helpers that
 * read the field in place or add it to a possibly new object.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class TachikomaDataConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // A model of any other type fails here with ClassCastException.
        readFromJson((com.kwad.components.core.webview.tachikoma.model.TachikomaData) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((com.kwad.components.core.webview.tachikoma.model.TachikomaData) jsonModel, json);
    }

    private static void readFromJson(com.kwad.components.core.webview.tachikoma.model.TachikomaData tachikomaData, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing key gives an empty string through optString, and a JSON null arrives as the
        // text "null".
        tachikomaData.data = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 29));
        // That "null" text is replaced with an empty string, so both missing and null values end
        // up empty.
        if (JSONObject.NULL.toString().equals(tachikomaData.data)) {
            tachikomaData.data = "";
        }
    }

    private static JSONObject writeToJson(com.kwad.components.core.webview.tachikoma.model.TachikomaData tachikomaData, JSONObject json) {
        if (json == null) {
            // Callers may pass null and then use the new object that is returned.
            json = new JSONObject();
        }
        // An empty or null data value adds no entry to the output.
        if (tachikomaData.data != null && !tachikomaData.data.equals("")) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[0], 154), tachikomaData.data);
        }
        return json;
    }
}
