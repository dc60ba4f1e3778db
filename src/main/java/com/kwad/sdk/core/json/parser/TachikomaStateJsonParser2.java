/*
 * Maps a TachikomaState's int value and two boolean flags to and from a JSONObject. The public
 * converter methods cast the model and hand it to readFields or writeFields, which share no state.
 */
package com.kwad.sdk.core.json.parser;

import app.decode.Base64Decryptor;
import com.kwad.components.core.webview.tachikoma.model.TachikomaState;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.strings.decoder.StringDecoder;

import org.json.JSONObject;

public final class TachikomaStateJsonParser2 implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((TachikomaState) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((TachikomaState) jsonModel, json);
    }

    /**
     * A null object leaves every field of state as it was instead of resetting it.
     */
    private static void readFields(TachikomaState state, JSONObject json) {
        if (json == null) {
            return;
        }
        state.value = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[0], 188));
        // optBoolean gives false for a missing key, or for a value that is neither a boolean nor
        // the string "true" or "false".
        state.checked = json.optBoolean(StringDecoder.decode(new byte[0], 50));
        state.enabled = json.optBoolean(StringDecoder.decode(new byte[0], 181));
    }

    private static JSONObject writeFields(TachikomaState state, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Each field is written only when it differs from its default of 0 or false, so an
        // all-default state adds no keys.
        if (state.value != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 117), state.value);
        }
        if (state.checked) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[0], 244), state.checked);
        }
        if (state.enabled) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[0], 221), state.enabled);
        }
        return json;
    }
}
