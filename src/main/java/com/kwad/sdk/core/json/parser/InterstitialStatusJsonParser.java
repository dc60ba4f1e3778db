/*
 * Maps an InterstitialStatusInfo's time and count to and from JSON. The JsonConverter methods cast
 * the model and pass it to the static helpers, and serializing drops zero values that parsing
 * would restore as 0 anyway.
 */
package com.kwad.sdk.core.json.parser;

import app.decode.Base64Decryptor;
import com.kwad.components.ad.interstitial.status.InterstitialStatusInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.decoding.StringDecoder;

import org.json.JSONObject;

public final class InterstitialStatusJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((InterstitialStatusInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJsonFields((InterstitialStatusInfo) jsonModel, jsonObject);
    }

    private static void parseFields(InterstitialStatusInfo interstitialStatusInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // time uses optLong and count uses optInt, so a fractional number is truncated to fit and
        // a missing key gives 0.
        interstitialStatusInfo.time = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 26));
        interstitialStatusInfo.count = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 42));
    }

    /**
     * Adds to the given object, keeping its other keys, or to a new one if null, and returns it.
     */
    private static JSONObject toJsonFields(InterstitialStatusInfo interstitialStatusInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (interstitialStatusInfo.time != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 61), interstitialStatusInfo.time);
        }
        if (interstitialStatusInfo.count != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 197), interstitialStatusInfo.count);
        }
        return jsonObject;
    }
}
