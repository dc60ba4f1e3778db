/*
 * Maps the single int value of a TachikomaInfo to and from JSON, with the JsonConverter methods
 * casting the model and delegating to static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.t.n.StringDecoder;

import org.json.JSONObject;

public final class TachikomaInfoJsonParser3 implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFromJson((TachikomaInfo)jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((TachikomaInfo)jsonModel, json);
    }

    private static void readFromJson(TachikomaInfo tachikomaInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt returns 0 when the entry is missing or not numeric, and a null object leaves
        // value unchanged.
        tachikomaInfo.value = json.optInt(StringDecoder.decode(new byte[]{}, 243));
    }

    private static JSONObject writeToJson(TachikomaInfo tachikomaInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int value = tachikomaInfo.value;
        // Zero is not written, so a TachikomaInfo whose value is 0 serializes to an empty object.
        if (value != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 47), value);
        }
        return json;
    }
}
