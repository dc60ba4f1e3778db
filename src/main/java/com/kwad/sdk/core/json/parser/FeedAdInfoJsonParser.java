/*
 * Maps the templateConfig string and the heightRatio double of a FeedAdInfo to and from JSON,
 * through the cast-and-delegate pair parseJson and toJson.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class FeedAdInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((AdStyleInfo.FeedAdInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((AdStyleInfo.FeedAdInfo) jsonModel, jSONObject);
    }

    private static void parseFields(AdStyleInfo.FeedAdInfo feedAdInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            // A missing key gives "". A JSON null is read as "null" and reset to "" below.
            feedAdInfo.templateConfig = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 91));
            if (JSONObject.NULL.toString().equals(feedAdInfo.templateConfig)) {
                feedAdInfo.templateConfig = "";
            }
            // optDouble yields NaN when the key is missing or not numeric, so heightRatio becomes
            // NaN rather than 0.
            feedAdInfo.heightRatio = jSONObject.optDouble(Base64Decryptor.decodeBase64Decrypt(new byte[0], 48));
        }
    }

    private static JSONObject buildJson(AdStyleInfo.FeedAdInfo feedAdInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Empty and null config strings are left out, matching the reader's "" default.
        if (!(feedAdInfo.templateConfig == null || feedAdInfo.templateConfig.equals(""))) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[0], 118), feedAdInfo.templateConfig);
        }
        // Only exactly 0.0 is skipped. NaN compares unequal to 0.0, so a ratio left as NaN by a
        // missing key is still passed to putValue.
        if (feedAdInfo.heightRatio != 0.0d) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 6), feedAdInfo.heightRatio);
        }
        return jSONObject;
    }
}
