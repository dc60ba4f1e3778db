/*
 * Converts a FraudDataInfo model to and from a JSONObject, carrying one boolean, fraud, and one
 * int, code, under keys decoded at run time. The public methods cast the model and pass it to
 * static helpers that keep no state.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.model.RewardFraudVerifyRespInfo.FraudDataInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.tool.text.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class FraudDataParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel info, JSONObject json) {
        readFields((FraudDataInfo) info, json);
    }

    @Override
    public final JSONObject toJson(JsonModel info, JSONObject json) {
        return writeFields((FraudDataInfo) info, json);
    }

    private static void readFields(FraudDataInfo fraudDataInfo, JSONObject json) {
        // With a null object nothing is read; a missing key gives false for fraud and 0 for code
        // through the opt defaults.
        if (json != null) {
            fraudDataInfo.fraud = json.optBoolean(StringDecoder.decode(new byte[]{}, 2));
            fraudDataInfo.code = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 16));
        }
    }

    private static JSONObject writeFields(FraudDataInfo fraudDataInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only a true flag and a nonzero code are written, so a default model leaves the target
        // object unchanged, or returns a fresh empty one.
        if (fraudDataInfo.fraud) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 42), fraudDataInfo.fraud);
        }
        if (fraudDataInfo.code != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 92), fraudDataInfo.code);
        }
        return json;
    }
}
