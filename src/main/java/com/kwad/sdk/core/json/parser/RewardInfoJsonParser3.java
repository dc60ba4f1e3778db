/*
 * Carries the single rewardText string of RewardPlayInfo to and from JSON. parseJson and toJson
 * cast the model and delegate to the private helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.model.play.RewardPlayInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class RewardInfoJsonParser3 implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((RewardPlayInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((RewardPlayInfo) jsonModel, jSONObject);
    }

    private static void parseFields(RewardPlayInfo rewardPlayInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            // A missing key gives "". A JSON null arrives as "null" and is reset to "", as is a
            // literal "null" string.
            rewardPlayInfo.rewardText = jSONObject.optString(StringDecoder.decode(new byte[0], 113));
            if (JSONObject.NULL.toString().equals(rewardPlayInfo.rewardText)) {
                rewardPlayInfo.rewardText = "";
            }
        }
    }

    /**
     * Fills the given object in place, or a new one when the target is null, and returns it.
     */
    private static JSONObject buildJson(RewardPlayInfo rewardPlayInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Null or empty text is left out of the output, so reading the result back yields ""
        // again.
        if (!(rewardPlayInfo.rewardText == null || rewardPlayInfo.rewardText.equals(""))) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[0], 198), rewardPlayInfo.rewardText);
        }
        return jSONObject;
    }
}
