/*
 * Maps the card fields of AdStyleInfo.PlayEndInfo.AdWebCardInfo onto a JSONObject and back: two
 * layout type numbers, a card URL and data string, and show count and timing values. parseJson and
 * toJson cast the model and delegate to readFromJson and writeToJson, which share one default
 * rule. Absent keys read as zero or empty, and zero or empty fields are not written.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.tools.strings.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

// JSON keys are kept encoded and decoded at runtime.
public final class AdWebCardInfoConverter implements JsonConverter {
    /**
     * A null object returns without touching the model. Otherwise each field is overwritten, with
     * absent keys giving 0 for numbers and an empty string for text.
     */
    private static void readFromJson(AdStyleInfo.PlayEndInfo.AdWebCardInfo adWebCardInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optLong accepts a JSON number or a numeric string and keeps only the whole part, so 2.7
        // or "2.7" both give 2.
        adWebCardInfo.typeLandscape = jsonObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 94));
        adWebCardInfo.typePortrait = jsonObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 184));
        adWebCardInfo.cardUrl = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 120));
        // A JSON null reaches here as the text "null" and is reset to an empty string.
        if (JSONObject.NULL.toString().equals(adWebCardInfo.cardUrl)) {
            adWebCardInfo.cardUrl = "";
        }
        adWebCardInfo.cardData = jsonObject.optString(StringDecoder.decode(new byte[]{}, 102));
        if (JSONObject.NULL.toString().equals(adWebCardInfo.cardData)) {
            adWebCardInfo.cardData = "";
        }
        adWebCardInfo.cardShowPlayCount = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 129));
        adWebCardInfo.cardShowTime = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 81));
        adWebCardInfo.cardDelayTime = jsonObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 77));
    }

    /**
     * Returns the passed object with the card fields added, or a new object if none was given.
     */
    private static JSONObject writeToJson(AdStyleInfo.PlayEndInfo.AdWebCardInfo adWebCardInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        long typeLandscape = adWebCardInfo.typeLandscape;
        // A long of 0 counts as unset and is not written; any other value, negatives included, is
        // written.
        if (typeLandscape != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 125), typeLandscape);
        }
        long typePortrait = adWebCardInfo.typePortrait;
        if (typePortrait != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 1), typePortrait);
        }
        String cardUrl = adWebCardInfo.cardUrl;
        // cardUrl is written only when it holds text; both null and empty leave the key out.
        if (!(cardUrl == null || cardUrl.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 210), adWebCardInfo.cardUrl);
        }
        String cardData = adWebCardInfo.cardData;
        if (!(cardData == null || cardData.equals(""))) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 99), adWebCardInfo.cardData);
        }
        int cardShowPlayCount = adWebCardInfo.cardShowPlayCount;
        if (cardShowPlayCount != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 5), cardShowPlayCount);
        }
        long cardShowTime = adWebCardInfo.cardShowTime;
        if (cardShowTime != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 62), cardShowTime);
        }
        long cardDelayTime = adWebCardInfo.cardDelayTime;
        if (cardDelayTime != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 97), cardDelayTime);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFromJson((AdStyleInfo.PlayEndInfo.AdWebCardInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeToJson((AdStyleInfo.PlayEndInfo.AdWebCardInfo) jsonModel, jsonObject);
    }
}
