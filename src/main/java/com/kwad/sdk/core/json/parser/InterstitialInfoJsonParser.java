/*
 * Maps an InterstitialBaseInfo's time and count to and from JSON, with the public JsonConverter
 * methods casting the model and passing it to the static helpers.
 */
package com.kwad.sdk.core.json.parser;

import app.decode.Base64Decryptor;
import com.kwad.components.ad.interstitial.info.InterstitialBaseInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.decoding.StringDecoder;

import org.json.JSONObject;

public final class InterstitialInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((InterstitialBaseInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJsonFields((InterstitialBaseInfo) jsonModel, jsonObject);
    }

    /**
     * Returns without change on null input; a missing or non-numeric key gives 0 through optLong
     * and optInt.
     */
    private static void parseFields(InterstitialBaseInfo interstitialBaseInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        interstitialBaseInfo.time = jsonObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 6));
        interstitialBaseInfo.count = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 109));
    }

    /**
     * Writes into the caller's object when one is given, so its existing keys survive, or into a
     * new one otherwise, and returns whichever it used.
     */
    private static JSONObject toJsonFields(InterstitialBaseInfo interstitialBaseInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Zero values are skipped, so a model with time 0 and count 3 serializes to an object
        // holding only the count key.
        if (interstitialBaseInfo.time != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 231), interstitialBaseInfo.time);
        }
        if (interstitialBaseInfo.count != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 84), interstitialBaseInfo.count);
        }
        return jsonObject;
    }
}
