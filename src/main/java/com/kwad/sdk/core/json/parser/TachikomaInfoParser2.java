/*
 * Maps a Tachikoma info model's module type and enabled flag to and from JSON. Reading takes an
 * int and a boolean, which default to 0 and false. Writing adds the module type only when it is
 * non-zero and the flag only when it is true.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaInfo2;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class TachikomaInfoParser2 implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readTachikomaInfo((TachikomaInfo2) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeTachikomaInfo((TachikomaInfo2) jsonModel, jsonObject);
    }

    /**
     * A null object skips both assignments and leaves the model's earlier values. Otherwise both
     * fields are overwritten, even when their keys are absent.
     */
    private static void readTachikomaInfo(TachikomaInfo2 tachikomaInfo2, JSONObject jsonObject) {
        if (jsonObject != null) {
            tachikomaInfo2.moduleType =
                    jsonObject.optInt(StringDecoder.decode(new byte[]{}, 211));
            tachikomaInfo2.enabled =
                    jsonObject.optBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 130));
        }
    }

    /**
     * When the parameter is null it is replaced by a new object, which is then filled and
     * returned. Example: moduleType 3 with enabled false yields one entry, and moduleType 0 with
     * enabled true yields only the flag entry.
     */
    private static JSONObject writeTachikomaInfo(TachikomaInfo2 tachikomaInfo2, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (tachikomaInfo2.moduleType != 0) {
            JsonUtils.putValue(jsonObject,
                    StringDecoder.decode(new byte[]{}, 100),
                    tachikomaInfo2.moduleType);
        }
        if (tachikomaInfo2.enabled) {
            JsonUtils.putValue(jsonObject,
                    StringDecoder.decode(new byte[]{}, 185),
                    tachikomaInfo2.enabled);
        }
        return jsonObject;
    }
}
