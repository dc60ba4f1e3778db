/*
 * Moves the single text field of a DownloadProgressHandler.TextParams model between the model and
 * a JSONObject for the JsonConverter interface. Both public methods cast the JsonModel to
 * TextParams and delegate to static helpers: one fills the field in place, the other adds an entry
 * to the given object, or to a new one if it is null.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.decode.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class JsBridgeTextParamsConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // Passing any other model type makes this cast throw ClassCastException.
        readFromJson((com.kwad.components.core.webview.jshandler.DownloadProgressHandler.TextParams) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((com.kwad.components.core.webview.jshandler.DownloadProgressHandler.TextParams) jsonModel, json);
    }

    private static void readFromJson(com.kwad.components.core.webview.jshandler.DownloadProgressHandler.TextParams textParams, JSONObject json) {
        if (json == null) {
            // A null source leaves text unchanged.
            return;
        }
        // optString returns an empty string for a missing key and the text "null" for a JSON null.
        textParams.text = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 34));
        // This turns that "null" text into an empty string, so the writer will leave it out.
        if (JSONObject.NULL.toString().equals(textParams.text)) {
            textParams.text = "";
        }
    }

    private static JSONObject writeToJson(com.kwad.components.core.webview.jshandler.DownloadProgressHandler.TextParams textParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Text that is null or empty is not written, so the result can be an empty object.
        if (textParams.text != null && !textParams.text.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 74), textParams.text);
        }
        return json;
    }
}
