/*
 * Converts a splash info model to and from JSON, where the only mapped field is a nested
 * interaction-info object. Reading builds a fresh AdMatrixInfo.AdInteractionInfo and hands it the
 * sub-object. Writing stores that model back through JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class SplashInfoParser2 implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readSplashInfo((AdMatrixInfo.SplashInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeSplashInfo((AdMatrixInfo.SplashInfo) jsonModel, jsonObject);
    }

    private static void readSplashInfo(AdMatrixInfo.SplashInfo splashInfo, JSONObject jsonObject) {
        if (jsonObject != null) {
            // A new AdInteractionInfo replaces any earlier one on every non-null read, even when
            // the sub-object is absent; optJSONObject then passes null to its parseJson.
            splashInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
            splashInfo.interactionInfo.parseJson(jsonObject.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 157)));
        }
    }

    /**
     * No field check guards this write, so the nested model is always handed to
     * JsonUtils.putModel. The caller's object is returned, or a new one if it was null.
     */
    private static JSONObject writeSplashInfo(AdMatrixInfo.SplashInfo splashInfo, JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        JsonUtils.putModel(result,
                StringDecoder.decode(new byte[]{}, 10),
                splashInfo.interactionInfo);
        return result;
    }
}
