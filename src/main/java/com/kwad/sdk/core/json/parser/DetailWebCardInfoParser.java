/*
 * Converts the web card settings of a play detail model between its fields and a JSONObject. Style
 * and card type are ints; the timeout, the two layout types and the show time are longs; the card
 * URL and card data are strings. The JsonConverter overrides cast the model and pass it to private
 * static helpers. Parsing reads each key with the opt methods, so absent keys yield 0 or an empty
 * string. Writing omits those same defaults, so a model parsed from an empty object adds nothing
 * when written back.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.strings.decode.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class DetailWebCardInfoParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((AdStyleInfo.PlayDetailInfo.DetailWebCardInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((AdStyleInfo.PlayDetailInfo.DetailWebCardInfo) jsonModel, jsonObject);
    }

    private static void parseFields(AdStyleInfo.PlayDetailInfo.DetailWebCardInfo detailWebCardInfo, JSONObject jsonObject) {
        // Null input returns at once, leaving the model's previous values untouched.
        if (jsonObject == null) {
            return;
        }
        detailWebCardInfo.style = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 159));
        detailWebCardInfo.maxTimeOut = jsonObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 143));
        // typeLandscape and typePortrait are read with optLong, so each is 0 when its key is
        // missing.
        detailWebCardInfo.typeLandscape = jsonObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 146));
        detailWebCardInfo.typePortrait = jsonObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 118));
        detailWebCardInfo.cardUrl = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 216));
        // optString renders a JSON null as the text "null"; resetting it to "" makes the field
        // read as empty, so toJson leaves it out.
        if (JSONObject.NULL.toString().equals(detailWebCardInfo.cardUrl)) {
            detailWebCardInfo.cardUrl = "";
        }
        detailWebCardInfo.cardData = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 165));
        if (JSONObject.NULL.toString().equals(detailWebCardInfo.cardData)) {
            detailWebCardInfo.cardData = "";
        }
        // cardShowTime is a long and cardType an int; both default to 0 when absent or
        // non-numeric.
        detailWebCardInfo.cardShowTime = jsonObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 19));
        detailWebCardInfo.cardType = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 246));
    }

    private static JSONObject toJson(AdStyleInfo.PlayDetailInfo.DetailWebCardInfo detailWebCardInfo, JSONObject jsonObject) {
        // Passing null creates a fresh object; passing an existing one adds keys to it and returns
        // that same instance.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Each numeric field is written only when non-zero, e.g. a model with style 2 and every
        // other number 0 contributes just one numeric key.
        if (detailWebCardInfo.style != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 169), detailWebCardInfo.style);
        }
        if (detailWebCardInfo.maxTimeOut != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 195), detailWebCardInfo.maxTimeOut);
        }
        if (detailWebCardInfo.typeLandscape != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 55), detailWebCardInfo.typeLandscape);
        }
        if (detailWebCardInfo.typePortrait != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 136), detailWebCardInfo.typePortrait);
        }
        String cardUrl = detailWebCardInfo.cardUrl;
        // The null check comes first, so a model whose cardUrl was never set does not throw on
        // equals; empty strings are skipped like zeros.
        if (cardUrl != null && !cardUrl.equals("")) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 246), detailWebCardInfo.cardUrl);
        }
        String cardData = detailWebCardInfo.cardData;
        if (cardData != null && !cardData.equals("")) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 91), detailWebCardInfo.cardData);
        }
        if (detailWebCardInfo.cardShowTime != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 219), detailWebCardInfo.cardShowTime);
        }
        if (detailWebCardInfo.cardType != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 221), detailWebCardInfo.cardType);
        }
        return jsonObject;
    }
}
