/*
 * Maps an InterstitialPageInfo's time, index and total between JSON and the model. The
 * JsonConverter methods cast the generic model and pass it to the static helpers, which handle
 * every field.
 */
package com.kwad.sdk.core.json.parser;

import app.decode.Base64Decryptor;
import com.kwad.components.ad.interstitial.info.InterstitialPageInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.decoding.StringDecoder;

import org.json.JSONObject;

public final class InterstitialPageInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((InterstitialPageInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJsonFields((InterstitialPageInfo) jsonModel, jsonObject);
    }

    /**
     * Null input returns early and keeps prior values; missing keys become 0, which the model
     * cannot tell apart from an explicit 0.
     */
    private static void parseFields(InterstitialPageInfo interstitialPageInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        interstitialPageInfo.time = jsonObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 255));
        interstitialPageInfo.index = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 42));
        interstitialPageInfo.total = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 249));
    }

    /**
     * A passed-in object is filled and returned as is; null gets a fresh JSONObject.
     */
    private static JSONObject toJsonFields(InterstitialPageInfo interstitialPageInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (interstitialPageInfo.time != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 71), interstitialPageInfo.time);
        }
        // Because zero is omitted, an index of 0 is never written, and parsing that output yields
        // 0 again, so the round trip still holds.
        if (interstitialPageInfo.index != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 143), interstitialPageInfo.index);
        }
        if (interstitialPageInfo.total != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 182), interstitialPageInfo.total);
        }
        return jsonObject;
    }
}
