/*
 * Converts an ad banner model to and from JSON. parseJson casts the generic model and copies two
 * ints and a boolean out of the object. toJson writes back only the fields that differ from their
 * defaults. The key for each field comes from a decoder call made at the point of use.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.text.decoder.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class AdBannerInfoParser implements JsonConverter {

    /**
     * The cast means that a model which is not an ad banner info fails with a ClassCastException
     * before anything is read.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((AdInfo.AdBannerInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((AdInfo.AdBannerInfo) jsonModel, jsonObject);
    }

    /**
     * A null object leaves every field as it was. Otherwise each field is overwritten, and optInt
     * gives 0 and optBoolean gives false when a key is missing or cannot be converted.
     */
    private static void readFields(AdInfo.AdBannerInfo adBannerInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        adBannerInfo.videoSoundType = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 45));
        adBannerInfo.videoAutoPlayType = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 39));
        adBannerInfo.isSupportCarousel = jsonObject.optBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 128));
    }

    /**
     * Writes into the caller's object when one is given, or into a new one otherwise, and returns
     * that same object. Zero ints and a false flag are skipped: videoSoundType 0,
     * videoAutoPlayType 2 and isSupportCarousel false yield a single entry.
     */
    private static JSONObject writeFields(AdInfo.AdBannerInfo adBannerInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (adBannerInfo.videoSoundType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 201), adBannerInfo.videoSoundType);
        }
        if (adBannerInfo.videoAutoPlayType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 152), adBannerInfo.videoAutoPlayType);
        }
        if (adBannerInfo.isSupportCarousel) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 224), adBannerInfo.isSupportCarousel);
        }
        return jsonObject;
    }
}
