/*
 * Maps an AdShowInfo's time and count between JSON and the model; the JsonConverter methods cast
 * the generic model and pass it to the static helpers.
 */
package com.kwad.sdk.core.json.parser;

import app.decode.Base64Decryptor;
import com.kwad.sdk.ad.show.record.AdShowInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.decoding.StringDecoder;

import org.json.JSONObject;

public final class ShowRecordJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((AdShowInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJsonFields((AdShowInfo) jsonModel, jsonObject);
    }

    /**
     * A null object leaves the model unchanged; absent keys read as 0.
     */
    private static void parseFields(AdShowInfo adShowInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        adShowInfo.time = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 105));
        adShowInfo.count = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 237));
    }

    private static JSONObject toJsonFields(AdShowInfo adShowInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Only non-zero values are written, so an AdShowInfo with time 0 and count 0 gives an
        // empty object, or leaves a passed-in object untouched.
        if (adShowInfo.time != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 42), adShowInfo.time);
        }
        if (adShowInfo.count != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 228), adShowInfo.count);
        }
        return jsonObject;
    }
}
