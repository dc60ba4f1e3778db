/*
 * Maps a RewardCheckMonitorInfo of seven int and long fields to and from JSON. Reading fills each
 * field with optInt or optLong, which give 0 for an absent or non-numeric key, and writing adds a
 * key only for a nonzero field, so zero and absent are treated alike.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.check.RewardCheckMonitorInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.tools.strings.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class RewardCheckMonitorInfoParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((RewardCheckMonitorInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((RewardCheckMonitorInfo) jsonModel, json);
    }

    /**
     * With a null json nothing is assigned and earlier values stay; otherwise all seven fields are
     * overwritten, so a key missing from the input resets its field to 0.
     */
    private static void readFields(RewardCheckMonitorInfo rewardCheckMonitorInfo, JSONObject json) {
        if (json != null) {
            rewardCheckMonitorInfo.checkType = json.optInt(StringDecoder.decode(new byte[]{}, 63));
            rewardCheckMonitorInfo.requestStatus = json.optInt(StringDecoder.decode(new byte[]{}, 202));
            rewardCheckMonitorInfo.code = json.optInt(StringDecoder.decode(new byte[]{}, 32));
            // creativeId, dataLoadInterval and posId are read as long, the rest as int; both
            // getters also accept numeric strings, e.g. "12" is read as 12.
            rewardCheckMonitorInfo.creativeId = json.optLong(StringDecoder.decode(new byte[]{}, 237));
            rewardCheckMonitorInfo.dataLoadInterval = json.optLong(StringDecoder.decode(new byte[]{}, 35));
            rewardCheckMonitorInfo.posId = json.optLong(StringDecoder.decode(new byte[]{}, 23));
            rewardCheckMonitorInfo.enviType = json.optInt(StringDecoder.decode(new byte[]{}, 190));
        }
    }

    private static JSONObject writeFields(RewardCheckMonitorInfo rewardCheckMonitorInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Each check below follows one rule: a field equal to 0 adds no key, e.g. checkType 0 with
        // code 3 writes only the code.
        if (rewardCheckMonitorInfo.checkType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 45), rewardCheckMonitorInfo.checkType);
        }
        if (rewardCheckMonitorInfo.requestStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 203), rewardCheckMonitorInfo.requestStatus);
        }
        if (rewardCheckMonitorInfo.code != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 46), rewardCheckMonitorInfo.code);
        }
        if (rewardCheckMonitorInfo.creativeId != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 235), rewardCheckMonitorInfo.creativeId);
        }
        if (rewardCheckMonitorInfo.dataLoadInterval != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 235), rewardCheckMonitorInfo.dataLoadInterval);
        }
        if (rewardCheckMonitorInfo.posId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 84), rewardCheckMonitorInfo.posId);
        }
        if (rewardCheckMonitorInfo.enviType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 135), rewardCheckMonitorInfo.enviType);
        }
        return json;
    }
}
