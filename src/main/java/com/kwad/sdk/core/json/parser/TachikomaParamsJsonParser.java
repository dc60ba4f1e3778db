/*
 * Serialises TachikomaParams2, a boolean adx flag and an integer type, to and from JSON. Parsing
 * overwrites both fields, defaulting to false and 0. Building writes the flag only when true and
 * the type only when non-zero, then returns the target object, which is created when the caller
 * passes null.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaParams2;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class TachikomaParamsJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((TachikomaParams2) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildJson((TachikomaParams2) jsonModel, jsonObject);
    }

    private static void parseFields(TachikomaParams2 tachikomaParams2, JSONObject jsonObject) {
        // Returns without change on null input, so the previous adx and type values remain.
        if (jsonObject == null) {
            return;
        }
        tachikomaParams2.adx = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, 184));
        // optInt also accepts numeric strings, so a type given as "3" parses as 3.
        tachikomaParams2.type = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 79));
    }

    private static JSONObject buildJson(TachikomaParams2 tachikomaParams2, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (tachikomaParams2.adx) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 30), tachikomaParams2.adx);
        }
        // A type of 0 is left out and parses back to 0 through the same default.
        if (tachikomaParams2.type != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 90), tachikomaParams2.type);
        }
        return jsonObject;
    }
}
