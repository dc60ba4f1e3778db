/*
 * Converts a RewardPlayInfo model, a play type and a play count, to and from JSON via
 * JsonConverter. parseJson reads the play type with a default taken from a decoded string, and
 * reads the count with optInt. toJson always writes the play type but writes the count only when
 * it is non-zero.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.model.RewardPlayInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class RewardPlayInfoParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((RewardPlayInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJsonFields((RewardPlayInfo) jsonModel, jsonObject);
    }

    private static void parseFields(RewardPlayInfo data, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // The fallback is built by passing a decoded string to the Integer constructor on every
        // call, even when the key is present. If that text is not a valid integer, the constructor
        // throws NumberFormatException before optInt runs.
        data.playType = jsonObject.optInt(StringDecoder.decode(new byte[]{},174),new Integer(Base64Decryptor.decodeBase64Decrypt(new byte[]{},179)));
        data.playCount = jsonObject.optInt(StringDecoder.decode(new byte[]{},31));
    }

    private static JSONObject toJsonFields(RewardPlayInfo data, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // playType has no zero check, so it appears in the output even when its value is 0.
        JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{},3), data.playType);
        if (data.playCount != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{},38), data.playCount);
        }
        return jsonObject;
    }
}
