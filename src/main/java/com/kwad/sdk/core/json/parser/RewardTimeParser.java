/*
 * Converts a RewardTimeData model to and from a JSONObject with one int field, rewardTime, under
 * keys decoded at run time. The public methods cast the model and forward it to stateless static
 * helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.RewardTimeData;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.tool.text.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class RewardTimeParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel info, JSONObject json) {
        readFields((RewardTimeData) info, json);
    }

    @Override
    public final JSONObject toJson(JsonModel info, JSONObject json) {
        return writeFields((RewardTimeData) info, json);
    }

    private static void readFields(RewardTimeData rewardTimeData, JSONObject json) {
        // A null object leaves rewardTime unchanged; an absent entry, or one optInt cannot
        // convert, reads as 0.
        if (json != null) {
            rewardTimeData.rewardTime = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 5));
        }
    }

    private static JSONObject writeFields(RewardTimeData rewardTimeData, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero is omitted, so a model with rewardTime 0 returns the target object with nothing
        // added.
        if (rewardTimeData.rewardTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 181), rewardTimeData.rewardTime);
        }
        return json;
    }
}
