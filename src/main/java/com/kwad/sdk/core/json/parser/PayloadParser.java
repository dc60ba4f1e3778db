/*
 * Converts a PayloadData model to and from a JSONObject with one string field, data, whose key
 * comes from StringDecoder in both directions. The public methods cast the model and delegate to
 * static helpers that keep no state.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.PayloadHandler.PayloadData;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.tool.text.StringDecoder;

import org.json.JSONObject;

public final class PayloadParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel info, JSONObject json) {
        readFields((PayloadData) info, json);
    }

    @Override
    public final JSONObject toJson(JsonModel info, JSONObject json) {
        return writeFields((PayloadData) info, json);
    }

    private static void readFields(PayloadData payloadData, JSONObject json) {
        if (json != null) {
            // optString gives an empty string when the key is absent, and the check below turns a
            // JSON null into one too, so data is non-null whenever json is.
            payloadData.data = json.optString(StringDecoder.decode(new byte[]{}, 138));
            // optString yields the text "null" for JSON null values
            if (JSONObject.NULL.toString().equals(payloadData.data)) {
                payloadData.data = "";
            }
        }
    }

    private static JSONObject writeFields(PayloadData payloadData, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Empty or null data is skipped; for data "abc" one entry is added and the same object is
        // returned.
        if (!(payloadData.data == null || payloadData.data.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 25), payloadData.data);
        }
        return json;
    }
}
