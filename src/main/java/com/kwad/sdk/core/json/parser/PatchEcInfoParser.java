/*
 * Maps an e-commerce info model, nine string fields plus one int code, between JSON and its
 * fields. Reading copies each string with optString and folds the text null into an empty string,
 * so none of the strings is null after a parse on a non-null object. Writing emits only strings
 * that are neither null nor empty, and the code only when it is nonzero. Both directions keep this
 * package's shape: a cast in the public method, then a private static worker that does the field
 * work.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.text.decoder.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class PatchEcInfoParser implements JsonConverter {

    /**
     * The cast means that any other model type fails with a ClassCastException before the JSON is
     * touched.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((AdStyleInfo.PlayDetailInfo.PatchEcInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((AdStyleInfo.PlayDetailInfo.PatchEcInfo) jsonModel, jsonObject);
    }

    /**
     * Returns early on a null object, keeping whatever the model held. Each string step does two
     * things: optString gives an empty string for a missing key, and the comparison with
     * JSONObject.NULL.toString() turns the text null into an empty string, whether it came from a
     * JSON null or a literal string.
     */
    private static void readFields(AdStyleInfo.PlayDetailInfo.PatchEcInfo patchEcInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        patchEcInfo.strongStyleItemId = jsonObject.optString(StringDecoder.decode(new byte[]{}, 218));
        // Example: an item id arriving as null leaves strongStyleItemId as "" rather than "null",
        // and a missing key already gives "" from optString. Either way the field ends up empty.
        if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleItemId)) {
            patchEcInfo.strongStyleItemId = "";
        }
        patchEcInfo.strongStylePicUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, 180));
        if (JSONObject.NULL.toString().equals(patchEcInfo.strongStylePicUrl)) {
            patchEcInfo.strongStylePicUrl = "";
        }
        patchEcInfo.strongStyleItemUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, 72));
        if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleItemUrl)) {
            patchEcInfo.strongStyleItemUrl = "";
        }
        patchEcInfo.strongStyleItemPrice = jsonObject.optString(StringDecoder.decode(new byte[]{}, 147));
        if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleItemPrice)) {
            patchEcInfo.strongStyleItemPrice = "";
        }
        patchEcInfo.strongStylePriceAfterComm = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 52));
        if (JSONObject.NULL.toString().equals(patchEcInfo.strongStylePriceAfterComm)) {
            patchEcInfo.strongStylePriceAfterComm = "";
        }
        patchEcInfo.strongStyleUserCommAmountBuying = jsonObject.optString(StringDecoder.decode(new byte[]{}, 209));
        if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleUserCommAmountBuying)) {
            patchEcInfo.strongStyleUserCommAmountBuying = "";
        }
        patchEcInfo.strongStyleUserCommAmountSharing = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 147));
        if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleUserCommAmountSharing)) {
            patchEcInfo.strongStyleUserCommAmountSharing = "";
        }
        patchEcInfo.nebulaKwaiLink = jsonObject.optString(StringDecoder.decode(new byte[]{}, 53));
        if (JSONObject.NULL.toString().equals(patchEcInfo.nebulaKwaiLink)) {
            patchEcInfo.nebulaKwaiLink = "";
        }
        patchEcInfo.linkCode = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 135));
        if (JSONObject.NULL.toString().equals(patchEcInfo.linkCode)) {
            patchEcInfo.linkCode = "";
        }
        // The platform code is read as an int, so a missing or non-numeric value becomes 0.
        // writeFields then treats that 0 as absent.
        patchEcInfo.platformTypeCode = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 167));
    }

    /**
     * Reuses and returns the caller's object when one is given, or creates a new one. Each string
     * goes out only when it is non-null and non-empty, so blanks produced by readFields are
     * dropped rather than written as empty values.
     */
    private static JSONObject writeFields(
            AdStyleInfo.PlayDetailInfo.PatchEcInfo patchEcInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // The null test comes first so that equals is never called on a null field.
        if (patchEcInfo.strongStyleItemId != null &&
                !patchEcInfo.strongStyleItemId.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 149), patchEcInfo.strongStyleItemId);
        }
        if (patchEcInfo.strongStylePicUrl != null &&
                !patchEcInfo.strongStylePicUrl.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 122), patchEcInfo.strongStylePicUrl);
        }
        if (patchEcInfo.strongStyleItemUrl != null &&
                !patchEcInfo.strongStyleItemUrl.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 68), patchEcInfo.strongStyleItemUrl);
        }
        if (patchEcInfo.strongStyleItemPrice != null &&
                !patchEcInfo.strongStyleItemPrice.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 44), patchEcInfo.strongStyleItemPrice);
        }
        if (patchEcInfo.strongStylePriceAfterComm != null &&
                !patchEcInfo.strongStylePriceAfterComm.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 252), patchEcInfo.strongStylePriceAfterComm);
        }
        if (patchEcInfo.strongStyleUserCommAmountBuying != null &&
                !patchEcInfo.strongStyleUserCommAmountBuying.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 22), patchEcInfo.strongStyleUserCommAmountBuying);
        }
        if (patchEcInfo.strongStyleUserCommAmountSharing != null &&
                !patchEcInfo.strongStyleUserCommAmountSharing.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 235), patchEcInfo.strongStyleUserCommAmountSharing);
        }
        if (patchEcInfo.nebulaKwaiLink != null &&
                !patchEcInfo.nebulaKwaiLink.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 41), patchEcInfo.nebulaKwaiLink);
        }
        if (patchEcInfo.linkCode != null && !patchEcInfo.linkCode.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 184), patchEcInfo.linkCode);
        }
        // A platform code of 0 cannot be told apart from an unset one, so it is left out of the
        // output.
        if (patchEcInfo.platformTypeCode != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 30), patchEcInfo.platformTypeCode);
        }
        return jsonObject;
    }
}
