/*
 * Reads and writes the single text string of a TextParamHandler.TextParam as a JSONObject entry.
 * parseJson and toJson cast the generic model before delegating to the private helpers.
 */
package com.kwad.sdk.core.json.parser;

import app.decode.Base64Decryptor;
import com.kwad.components.core.webview.jshandler.TextParamHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.strings.decoder.StringDecoder;

import org.json.JSONObject;

public final class TextParamJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((TextParamHandler.TextParam) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((TextParamHandler.TextParam) jsonModel, json);
    }

    private static void readFields(TextParamHandler.TextParam textParam, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString returns "" when the key is missing, and the text "null" when the value is
        // JSONObject.NULL.
        textParam.text = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 114));
        // Turns that "null" text back into "", so a JSON null and a missing key both leave text
        // empty; a real string "null" is emptied too.
        if (JSONObject.NULL.toString().equals(textParam.text)) {
            textParam.text = "";
        }
    }

    private static JSONObject writeFields(TextParamHandler.TextParam textParam, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String text = textParam.text;
        // Null and empty text are both skipped, so no key is added for them.
        if (!(text == null || text.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 8), textParam.text);
        }
        return json;
    }
}
