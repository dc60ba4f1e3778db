/*
 * Converts the single int field type of a TachikomaInfo to and from a JSONObject for
 * JsonConverter, using the same cast-and-delegate pattern as the other parsers in this package.
 */
package com.kwad.sdk.core.json.parser;

import app.decode.Base64Decryptor;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.protect.strings.StringDecoder;

import org.json.JSONObject;

public final class TachikomaInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // Casting throws ClassCastException for any other model type.
        readFields((com.kwad.components.core.webview.tachikoma.model.TachikomaInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((com.kwad.components.core.webview.tachikoma.model.TachikomaInfo) jsonModel, jsonObject);
    }

    /**
     * Null input leaves type unchanged, and a missing or unconvertible key sets it to 0.
     */
    private static void readFields(com.kwad.components.core.webview.tachikoma.model.TachikomaInfo info, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        info.type = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 193));
    }

    private static JSONObject writeFields(com.kwad.components.core.webview.tachikoma.model.TachikomaInfo info, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A type of 0 is omitted, so a default TachikomaInfo yields an empty new object or leaves
        // a passed object unchanged.
        if (info.type != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 86), info.type);
        }
        return jsonObject;
    }
}
