/*
 * Converts TypeHandler.TypeParams, which holds two ints named type and value, to and from JSON.
 * parseJson and toJson cast the model and call readFields or writeFields.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class TypeInfoParser implements JsonConverter {
    private static void readFields(com.kwad.components.core.webview.jshandler.TypeHandler.TypeParams params, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt gives 0 when a key is absent or not numeric, so both fields default to 0.
        params.type = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 1));
        params.value = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 41));
    }

    private static JSONObject writeFields(com.kwad.components.core.webview.jshandler.TypeHandler.TypeParams params, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int type = params.type;
        // 0 is treated as unset and not written; for example, type 3 with value 0 puts only the
        // type key.
        if (type != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 203), type);
        }
        int value = params.value;
        if (value != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 100), value);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast fails with ClassCastException for other model types.
        readFields((com.kwad.components.core.webview.jshandler.TypeHandler.TypeParams) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((com.kwad.components.core.webview.jshandler.TypeHandler.TypeParams) model, json);
    }
}
