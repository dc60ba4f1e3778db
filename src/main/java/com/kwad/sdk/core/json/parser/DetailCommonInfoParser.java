/*
 * Reads three integer settings of a detail common-info model from a JSONObject and writes them
 * back into one. The public parseJson and toJson overrides only cast the generic model to
 * AdStyleInfo.PlayDetailInfo.DetailCommonInfo and hand it to the private static helpers, so a
 * model of any other type throws ClassCastException. Each key is produced by a decoder call at the
 * point of use rather than held in a constant.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.strings.decode.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class DetailCommonInfoParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((AdStyleInfo.PlayDetailInfo.DetailCommonInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((AdStyleInfo.PlayDetailInfo.DetailCommonInfo) jsonModel, jsonObject);
    }

    private static void parseFields(AdStyleInfo.PlayDetailInfo.DetailCommonInfo detailCommonInfo, JSONObject jsonObject) {
        // A null source leaves every field of the model as it was rather than resetting it to 0.
        if (jsonObject == null) {
            return;
        }
        // optInt yields 0 when the key is absent or its value cannot be read as a number, so a
        // missing setting and an explicit 0 end up the same.
        detailCommonInfo.middleEndcardShowTime = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 35));
        detailCommonInfo.rewardFullClickSwitch = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 35));
        detailCommonInfo.rewardInteractionType = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 246));
    }

    private static JSONObject toJson(AdStyleInfo.PlayDetailInfo.DetailCommonInfo detailCommonInfo, JSONObject jsonObject) {
        // Callers may pass null to get a fresh object; otherwise fields are added to the one
        // given, and that same instance is returned.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A zero field is left out, in line with optInt's default of 0 on the read side, so a
        // model parsed from an empty object adds no keys here.
        if (detailCommonInfo.middleEndcardShowTime != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 89), detailCommonInfo.middleEndcardShowTime);
        }
        if (detailCommonInfo.rewardFullClickSwitch != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 81), detailCommonInfo.rewardFullClickSwitch);
        }
        if (detailCommonInfo.rewardInteractionType != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 233), detailCommonInfo.rewardInteractionType);
        }
        return jsonObject;
    }
}
