/*
 * Converts a splash slide-info model to and from JSON: two strings, two ints and a nested
 * download-texts model. Reading normalises the strings and builds a new DownloadTexts from the
 * sub-object. Writing skips empty strings and zero ints but always hands the nested model to
 * JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class SplashSlideInfoParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readSlideInfo((AdMatrixInfo.SplashSlideInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeSlideInfo((AdMatrixInfo.SplashSlideInfo) jsonModel, jsonObject);
    }

    /**
     * With a non-null object every field is overwritten. A missing string key reads as "".
     */
    private static void readSlideInfo(AdMatrixInfo.SplashSlideInfo splashSlideInfo, JSONObject jsonObject) {
        if (jsonObject != null) {
            splashSlideInfo.title = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 111));
            // optString returns the text "null" when the stored value is JSONObject.NULL, so that
            // case is turned into "". A literal string "null" in the data is turned into "" as
            // well.
            if (JSONObject.NULL.toString().equals(splashSlideInfo.title)) {
                splashSlideInfo.title = "";
            }
            splashSlideInfo.subtitle = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 187));
            if (JSONObject.NULL.toString().equals(splashSlideInfo.subtitle)) {
                splashSlideInfo.subtitle = "";
            }
            // optInt gives 0 for missing or non-numeric values, so style and convertDistance read
            // as unset when absent.
            splashSlideInfo.style = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 38));
            splashSlideInfo.convertDistance = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 245));
            // A new DownloadTexts replaces any earlier one on each read, even when the sub-object
            // is missing and null is passed to its parseJson.
            splashSlideInfo.downloadTexts = new AdMatrixInfo.DownloadTexts();
            splashSlideInfo.downloadTexts.parseJson(jsonObject.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 74)));
        }
    }

    /**
     * Example: title "A", subtitle "", style 0 and convertDistance 120 write the title and
     * distance entries plus the nested model, leaving out subtitle and style. The caller's object
     * is filled and returned, or a new one when it is null.
     */
    private static JSONObject writeSlideInfo(AdMatrixInfo.SplashSlideInfo splashSlideInfo, JSONObject jsonObject) {
        JSONObject result;
        if (jsonObject == null) {
            result = new JSONObject();
        } else {
            result = jsonObject;
        }
        // Null and empty strings are both treated as unset and skipped.
        if (!(splashSlideInfo.title == null || splashSlideInfo.title.equals(""))) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 15), splashSlideInfo.title);
        }
        if (!(splashSlideInfo.subtitle == null || splashSlideInfo.subtitle.equals(""))) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 168), splashSlideInfo.subtitle);
        }
        if (splashSlideInfo.style != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 20), splashSlideInfo.style);
        }
        if (splashSlideInfo.convertDistance != 0) {
            JsonUtils.putValue(result, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 93), splashSlideInfo.convertDistance);
        }
        JsonUtils.putModel(result, StringDecoder.decode(new byte[]{}, 131), splashSlideInfo.downloadTexts);
        return result;
    }
}
