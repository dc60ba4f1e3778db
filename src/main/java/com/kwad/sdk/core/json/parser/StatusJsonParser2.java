/*
 * Converts a StatusHandler.StatusData to and from a JSONObject through its single int status
 * field. parseJson and toJson cast the generic model and hand it to the private readFields and
 * writeFields.
 */
package com.kwad.sdk.core.json.parser;

import app.decode.Base64Decryptor;
import com.kwad.components.core.webview.jshandler.StatusHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.strings.decoder.StringDecoder;

import org.json.JSONObject;

public final class StatusJsonParser2 implements JsonConverter {
    /**
     * The cast throws ClassCastException if a model of any other type is passed.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((StatusHandler.StatusData) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((StatusHandler.StatusData) jsonModel, json);
    }

    private static void readFields(StatusHandler.StatusData statusData, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt yields 0 when the key is absent or its value cannot be read as a number.
        statusData.status = json.optInt(StringDecoder.decode(new byte[0], 200));
    }

    private static JSONObject writeFields(StatusHandler.StatusData statusData, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A status of 0 adds no key, so a zero status and an absent key look the same.
        if (statusData.status != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[0], 16), statusData.status);
        }
        return json;
    }
}
