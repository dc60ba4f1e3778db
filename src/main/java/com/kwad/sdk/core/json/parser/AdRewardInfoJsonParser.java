/*
 * Converts the reward settings of an ad to and from JSON: two timing integers with decoded
 * defaults, an integer flag, two booleans and two nested models. Parsing always creates both
 * nested models and lets each parse its own sub-object. Serializing always writes the two
 * defaulted integers, because a missing key would read back as the default rather than the stored
 * value. It writes the flag only when non-zero and the booleans only when true, since absent keys
 * read back as 0 and false.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class AdRewardInfoJsonParser implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException for a model that is not AdInfo.AdRewardInfo.
        fillFromJson((AdInfo.AdRewardInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        JSONObject json = toJson((AdInfo.AdRewardInfo) jsonModel, jSONObject);
        return json;
    }

    private static void fillFromJson(AdInfo.AdRewardInfo adRewardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Both defaults are parsed eagerly with new Integer, so a non-numeric decoded string
        // throws even when the key exists; a present value of 5 simply yields 5.
        adRewardInfo.skipShowTime = jSONObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 207), new Integer(StringDecoder.decode(new byte[]{}, 141)).intValue());
        adRewardInfo.rewardTime = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 163), new Integer(StringDecoder.decode(new byte[]{}, 249)).intValue());
        // Without a default, optInt gives 0 when the key is missing or not numeric.
        adRewardInfo.showLandingPage = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 181));
        // optBoolean gives false when the key is absent.
        adRewardInfo.rewardVideoEndCardSwitch = jSONObject.optBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 130));
        adRewardInfo.recommendAggregateSwitch = jSONObject.optBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 185));
        // Each nested model is created even with its key absent, so both fields are non-null after
        // any non-null input.
        AdInfo.CallBackStrategyInfo callBackStrategyInfo = new AdInfo.CallBackStrategyInfo();
        adRewardInfo.callBackStrategyInfo = callBackStrategyInfo;
        callBackStrategyInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 175)));
        AdInfo.RewardFraudVerifyInfo rewardFraudVerifyInfo = new AdInfo.RewardFraudVerifyInfo();
        adRewardInfo.rewardFraudVerifyInfo = rewardFraudVerifyInfo;
        rewardFraudVerifyInfo.parseJson(jSONObject.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 150)));
    }

    private static JSONObject toJson(AdInfo.AdRewardInfo adRewardInfo, JSONObject jSONObject) {
        // A null target is replaced by a new object; otherwise the caller's object is filled and
        // returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 177), adRewardInfo.skipShowTime);
        JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 1), adRewardInfo.rewardTime);
        int i = adRewardInfo.showLandingPage;
        // Zero is omitted because a missing key parses back as 0.
        if (i != 0) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 109), i);
        }
        boolean z = adRewardInfo.rewardVideoEndCardSwitch;
        // False is omitted because a missing key parses back as false.
        if (z) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 48), z);
        }
        boolean z2 = adRewardInfo.recommendAggregateSwitch;
        if (z2) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 167), z2);
        }
        JsonUtils.putModel(jSONObject, StringDecoder.decode(new byte[]{}, 226), adRewardInfo.callBackStrategyInfo);
        JsonUtils.putModel(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 8), adRewardInfo.rewardFraudVerifyInfo);
        return jSONObject;
    }
}
