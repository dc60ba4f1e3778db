/*
 * Carries a single mute flag between a mute-state model and a JSONObject. The reader sets the flag
 * from optBoolean. The writer adds it only when it is true. parseJson and toJson cast the model
 * and call the static reader and writer.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class TachikomaJsonAdapter implements JsonConverter {

    /**
     * A null object leaves the flag untouched. Otherwise a missing or non-boolean value sets muted
     * to false.
     */
    private static void doReadFromJSON(com.kwad.components.core.webview.tachikoma.model.TachikomaMuteState tachikomaMuteState, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        tachikomaMuteState.muted = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, 192));
    }

    private static JSONObject doWriteToJSON(com.kwad.components.core.webview.tachikoma.model.TachikomaMuteState tachikomaMuteState, JSONObject jsonObject) {
        // Works on the given object, or allocates one when null is passed.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        boolean muted = tachikomaMuteState.muted;
        // An unmuted state writes nothing, so the returned object may be empty.
        if (muted) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 63), muted);
        }
        return jsonObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        doReadFromJSON((com.kwad.components.core.webview.tachikoma.model.TachikomaMuteState) jsonModel, jsonObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        // Returns the filled object. The cast throws ClassCastException for any model other than
        // TachikomaMuteState.
        return doWriteToJSON((com.kwad.components.core.webview.tachikoma.model.TachikomaMuteState) jsonModel, jsonObject);
    }
}
