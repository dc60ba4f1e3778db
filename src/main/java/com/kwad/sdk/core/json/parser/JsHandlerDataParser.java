/*
 * Converts a JsHandlerData model to and from a JSONObject with a single string field, data, under
 * a key decoded at run time. parseJson and toJson cast the model and forward it to static helpers
 * that share no state.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.JsDataHandler.JsHandlerData;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.tool.text.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class JsHandlerDataParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel info, JSONObject json) {
        readFields((JsHandlerData) info, json);
    }

    @Override
    public final JSONObject toJson(JsonModel info, JSONObject json) {
        return writeFields((JsHandlerData) info, json);
    }

    private static void readFields(JsHandlerData jsHandlerData, JSONObject json) {
        if (json != null) {
            // For an absent key optString returns an empty string, so data is never null after
            // reading a non-null object.
            jsHandlerData.data = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 173));
            // optString yields the text "null" for JSON null values
            if (JSONObject.NULL.toString().equals(jsHandlerData.data)) {
                // Mapping that text to an empty string lets writeFields treat it as absent, so a
                // JSON null read in is not written back out.
                jsHandlerData.data = "";
            }
        }
    }

    private static JSONObject writeFields(JsHandlerData jsHandlerData, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Null and empty strings are skipped, so only non-empty text reaches putValue.
        if (!(jsHandlerData.data == null || jsHandlerData.data.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 223), jsHandlerData.data);
        }
        return json;
    }
}
