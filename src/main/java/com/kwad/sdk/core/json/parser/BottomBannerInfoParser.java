/*
 * Converts a BottomBannerInfo model, which holds two int settings for banner size type and ad
 * type, to and from JSON; parseJson hands off to readFields and toJson to writeFields, each
 * casting the model first.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class BottomBannerInfoParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject object) {
        readFields((AdMatrixInfo.BottomBannerInfo) jsonModel, object);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject object) {
        return writeFields((AdMatrixInfo.BottomBannerInfo) jsonModel, object);
    }

    private static void readFields(AdMatrixInfo.BottomBannerInfo bottomBannerInfo, JSONObject object) {
        if (object == null) {
            return;
        }
        // optInt returns 0 when the key is missing or its value is not numeric.
        bottomBannerInfo.bannerSizeType = object.optInt(StringDecoder.decode(new byte[]{}, 163));
        bottomBannerInfo.bannerAdType = object.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 113));
    }

    private static JSONObject writeFields(AdMatrixInfo.BottomBannerInfo bottomBannerInfo, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        // A value of 0 writes no key, matching the 0 that optInt gives for an absent one; any
        // non-zero int, negative included, is written.
        if (bottomBannerInfo.bannerSizeType != 0) {
            JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 167), bottomBannerInfo.bannerSizeType);
        }
        if (bottomBannerInfo.bannerAdType != 0) {
            JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 98), bottomBannerInfo.bannerAdType);
        }
        return object;
    }
}
