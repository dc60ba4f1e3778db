/*
 * Maps an InterstitialRealTimeInfo's render type, monitor index and material URL between JSON and
 * the model. The public methods cast the generic model and pass it to the static helpers. Reading
 * normalises the URL so that serializing omits it whenever it is empty.
 */
package com.kwad.sdk.core.json.parser;

import app.decode.Base64Decryptor;
import com.kwad.components.ad.interstitial.report.realtime.model.InterstitialRealTimeInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.decoding.StringDecoder;

import org.json.JSONObject;

public final class InterstitialRealTimeInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((InterstitialRealTimeInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJsonFields((InterstitialRealTimeInfo) jsonModel, jsonObject);
    }

    private static void parseFields(InterstitialRealTimeInfo interstitialRealTimeInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // renderType is read as a long through optLong, so a missing or unconvertible value
        // becomes 0.
        interstitialRealTimeInfo.renderType = jsonObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 173));
        interstitialRealTimeInfo.monitorIndex = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 62));
        interstitialRealTimeInfo.materialUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, 53));
        // An explicit JSON null may come back from optString as the text "null", so that text is
        // turned into ""; a real string "null" is cleared the same way.
        if (JSONObject.NULL.toString().equals(interstitialRealTimeInfo.materialUrl)) {
            interstitialRealTimeInfo.materialUrl = "";
        }
    }

    private static JSONObject toJsonFields(InterstitialRealTimeInfo interstitialRealTimeInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (interstitialRealTimeInfo.renderType != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 116), interstitialRealTimeInfo.renderType);
        }
        if (interstitialRealTimeInfo.monitorIndex != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 138), interstitialRealTimeInfo.monitorIndex);
        }
        String str = interstitialRealTimeInfo.materialUrl;
        // Null and empty URLs are both left out, matching the "" that parsing stores when the key
        // is missing.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 176), interstitialRealTimeInfo.materialUrl);
        }
        return jsonObject;
    }
}
