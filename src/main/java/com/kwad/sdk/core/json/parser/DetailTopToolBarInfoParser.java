/*
 * Maps the top toolbar settings of a play detail model to and from JSON: two long timings, an int
 * style and three text fields. The parseJson and toJson overrides cast the generic model and
 * delegate to private static helpers. Reading fills every field with optInt, optLong or optString,
 * so absent keys become 0 or empty strings. Writing emits only non-zero numbers and non-empty
 * strings, which keeps those defaults out of the output.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.strings.decode.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class DetailTopToolBarInfoParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo) jsonModel, jsonObject);
    }

    private static void parseFields(AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo detailTopToolBarInfo, JSONObject jsonObject) {
        // With no source object, the model keeps whatever values it already holds.
        if (jsonObject == null) {
            return;
        }
        // optLong gives 0 for a missing or non-numeric value, so an absent key leaves
        // callButtonShowTime at 0 instead of throwing.
        detailTopToolBarInfo.callButtonShowTime = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 124));
        detailTopToolBarInfo.callButtonDescription = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 88));
        // optString turns a JSON null into the four-letter text "null", and this check maps that
        // back to an empty string. A real string value spelled "null" is cleared as well, since
        // the two cannot be told apart here.
        if (JSONObject.NULL.toString().equals(detailTopToolBarInfo.callButtonDescription)) {
            detailTopToolBarInfo.callButtonDescription = "";
        }
        detailTopToolBarInfo.rewardIconUrl = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 79));
        if (JSONObject.NULL.toString().equals(detailTopToolBarInfo.rewardIconUrl)) {
            detailTopToolBarInfo.rewardIconUrl = "";
        }
        detailTopToolBarInfo.rewardCallDescription = jsonObject.optString(StringDecoder.decode(new byte[]{}, 62));
        if (JSONObject.NULL.toString().equals(detailTopToolBarInfo.rewardCallDescription)) {
            detailTopToolBarInfo.rewardCallDescription = "";
        }
        detailTopToolBarInfo.style = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 147));
        // As with the other numeric reads, a missing key leaves 0 here, which toJson then treats
        // as unset.
        detailTopToolBarInfo.maxTimeOut = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 109));
    }

    private static JSONObject toJson(AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo detailTopToolBarInfo, JSONObject jsonObject) {
        // A null target gets a new object; a given object is filled in place and returned, keeping
        // any keys it already had.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (detailTopToolBarInfo.callButtonShowTime != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 172), detailTopToolBarInfo.callButtonShowTime);
        }
        String callButtonDescription = detailTopToolBarInfo.callButtonDescription;
        // Strings are written only when non-null and non-empty, so a description that parsing
        // cleared from "null" is omitted rather than written as an empty value.
        if (callButtonDescription != null && !callButtonDescription.equals("")) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 174), detailTopToolBarInfo.callButtonDescription);
        }
        String rewardIconUrl = detailTopToolBarInfo.rewardIconUrl;
        if (rewardIconUrl != null && !rewardIconUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 254), detailTopToolBarInfo.rewardIconUrl);
        }
        String rewardCallDescription = detailTopToolBarInfo.rewardCallDescription;
        if (rewardCallDescription != null && !rewardCallDescription.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 87), detailTopToolBarInfo.rewardCallDescription);
        }
        // Zero numbers are skipped, so a style of 0 and an absent style look the same in the
        // output.
        if (detailTopToolBarInfo.style != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 240), detailTopToolBarInfo.style);
        }
        if (detailTopToolBarInfo.maxTimeOut != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 85), detailTopToolBarInfo.maxTimeOut);
        }
        return jsonObject;
    }
}
