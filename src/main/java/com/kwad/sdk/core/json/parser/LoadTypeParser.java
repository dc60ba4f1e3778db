/*
 * Converts a LoadTypeResult model to and from a JSONObject holding a single int, loadType, under a
 * key decoded by Base64Decryptor, which is the only decoder this converter uses in either
 * direction. The public methods cast the model and delegate to static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.LoadTypeHandler.LoadTypeResult;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class LoadTypeParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel info, JSONObject json) {
        readFields((LoadTypeResult) info, json);
    }

    @Override
    public final JSONObject toJson(JsonModel info, JSONObject json) {
        return writeFields((LoadTypeResult) info, json);
    }

    private static void readFields(LoadTypeResult loadTypeResult, JSONObject json) {
        // Null input changes nothing; a missing entry sets loadType to 0.
        if (json != null) {
            loadTypeResult.loadType = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 79));
        }
    }

    private static JSONObject writeFields(LoadTypeResult loadTypeResult, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A zero loadType is left out, so when read back it cannot be told apart from a missing
        // entry.
        if (loadTypeResult.loadType != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 180), loadTypeResult.loadType);
        }
        return json;
    }
}
