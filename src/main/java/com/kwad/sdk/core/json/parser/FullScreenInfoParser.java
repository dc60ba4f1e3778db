/*
 * Converts a FullScreenInfo model to and from a JSONObject whose single entry is a nested object
 * for its interaction info. Reading builds a new AdInteractionInfo and lets it parse the nested
 * object; writing passes that model to JsonUtils.putJsonModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.FullScreenInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.tool.text.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class FullScreenInfoParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel info, JSONObject json) {
        readFields((FullScreenInfo) info, json);
    }

    @Override
    public final JSONObject toJson(JsonModel info, JSONObject json) {
        return writeFields((FullScreenInfo) info, json);
    }

    private static void readFields(FullScreenInfo fullScreenInfo, JSONObject json) {
        if (json != null) {
            // A new AdInteractionInfo replaces any earlier one on each parse of a non-null object,
            // even when the nested key is absent and optJSONObject passes null on.
            fullScreenInfo.interactionInfo = new AdInteractionInfo();
            fullScreenInfo.interactionInfo.parseJson(json.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 14)));
        }
    }

    private static JSONObject writeFields(FullScreenInfo fullScreenInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // No check on interactionInfo is made here, so a model that was never parsed passes its
        // null field straight to putJsonModel.
        JsonUtils.putJsonModel(json, StringDecoder.decode(new byte[]{}, 45), fullScreenInfo.interactionInfo);
        return json;
    }
}
