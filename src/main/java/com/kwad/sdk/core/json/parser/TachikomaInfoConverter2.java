/*
 * Converts a TachikomaInfo to and from a JSONObject, carrying only its renderType integer.
 * parseJson and toJson cast the generic model and delegate to the static helpers; toJson returns
 * the object it wrote into.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.data.TachikomaInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import org.json.JSONObject;

public final class TachikomaInfoConverter2 implements JsonConverter {
    @Override
    public final void parseJson(JsonModel json, JSONObject jsonObj) {
        parseFields((TachikomaInfo) json, jsonObj);
    }

    @Override
    public final JSONObject toJson(JsonModel json, JSONObject jsonObj) {
        return toJsonFields((TachikomaInfo) json, jsonObj);
    }

    private static void parseFields(TachikomaInfo obj, JSONObject json) {
        if (json == null) {
            return;
        }

        // optInt stores 0 when the key is missing or not numeric.
        obj.renderType = json.optInt(StringDecoder.decode(new byte[]{}, 196));

    }

    private static JSONObject toJsonFields(TachikomaInfo obj, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero renderType is not written, so a default model leaves the object untouched.
        if (obj.renderType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 10), obj.renderType);
        }

        return json;
    }
}
