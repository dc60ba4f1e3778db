/*
 * Converts a TextValueData model to and from a JSONObject with one string field, text, under keys
 * decoded at run time. The public methods cast the model and pass it to static helpers that share
 * no state.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.TextCountersHandler.TextValueData;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.tool.text.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class TextValueParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel info, JSONObject json) {
        readFields((TextValueData) info, json);
    }

    @Override
    public final JSONObject toJson(JsonModel info, JSONObject json) {
        return writeFields((TextValueData) info, json);
    }

    private static void readFields(TextValueData textValueData, JSONObject json) {
        if (json != null) {
            // For an absent key optString yields an empty string, so text is non-null after any
            // read of a non-null object.
            textValueData.text = json.optString(StringDecoder.decode(new byte[]{}, 244));
            // optString yields the text "null" for JSON null values
            if (JSONObject.NULL.toString().equals(textValueData.text)) {
                // Turning that text into an empty string keeps a JSON null from being written
                // back, since writeFields skips empty text.
                textValueData.text = "";
            }
        }
    }

    private static JSONObject writeFields(TextValueData textValueData, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only non-empty text is written; null and "" both leave the target without this entry.
        if (!(textValueData.text == null || textValueData.text.equals(""))) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 141), textValueData.text);
        }
        return json;
    }
}
