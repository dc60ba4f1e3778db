/*
 * Converts AdStyleInfo.PlayDetailInfo.PatchAdInfo to and from JSON for the JsonConverter
 * interface, and the two public methods only cast the model and delegate to parseFields or
 * buildJson. The fields form a weak-style and a strong-style group, each with texts, appear and
 * show times and a close flag, plus one int. Parsing fills missing values with defaults. Writing
 * omits empty strings and zero numbers but always writes both booleans, so an absent value and a
 * default value read back the same.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class PatchAdInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Passing a model of another type throws ClassCastException.
        parseFields((AdStyleInfo.PlayDetailInfo.PatchAdInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((AdStyleInfo.PlayDetailInfo.PatchAdInfo) jsonModel, jSONObject);
    }

    private static void parseFields(AdStyleInfo.PlayDetailInfo.PatchAdInfo patchAdInfo, JSONObject jSONObject) {
        // With a null source the model keeps all its current values.
        if (jSONObject == null) {
            return;
        }
        // optString reads a JSON null as the text "null", which the check maps to ""; a missing
        // key already gives "".
        patchAdInfo.weakStyleIcon = jSONObject.optString(StringDecoder.decode(new byte[]{}, 16));
        if (JSONObject.NULL.toString().equals(patchAdInfo.weakStyleIcon)) {
            patchAdInfo.weakStyleIcon = "";
        }
        patchAdInfo.weakStyleTitle = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 144));
        if (JSONObject.NULL.toString().equals(patchAdInfo.weakStyleTitle)) {
            patchAdInfo.weakStyleTitle = "";
        }
        patchAdInfo.weakStyleDownloadingTitle = jSONObject.optString(StringDecoder.decode(new byte[]{}, 142));
        if (JSONObject.NULL.toString().equals(patchAdInfo.weakStyleDownloadingTitle)) {
            patchAdInfo.weakStyleDownloadingTitle = "";
        }
        patchAdInfo.weakStyleAdMark = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 219));
        if (JSONObject.NULL.toString().equals(patchAdInfo.weakStyleAdMark)) {
            patchAdInfo.weakStyleAdMark = "";
        }
        // optLong gives 0 when the key is missing or its value cannot be read as a number; a
        // numeric string is converted.
        patchAdInfo.weakStyleAppearTime = jSONObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 196));
        // The fallback comes from new Boolean(String), which is true only when the decoded text
        // equals "true" ignoring case. It applies when the key is missing or holds neither a
        // boolean nor a boolean-like string.
        patchAdInfo.weakStyleEnableClose = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, 43), new Boolean(StringDecoder.decode(new byte[]{}, 178)).booleanValue());
        // optInt truncates a fractional number, so 2.9 becomes 2, and yields 0 when the key is
        // absent.
        patchAdInfo.typePortrait = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 41));
        patchAdInfo.strongStyleCardUrl = jSONObject.optString(StringDecoder.decode(new byte[]{}, 13));
        if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleCardUrl)) {
            patchAdInfo.strongStyleCardUrl = "";
        }
        patchAdInfo.strongStyleAppearTime = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 170));
        patchAdInfo.strongStyleTitle = jSONObject.optString(StringDecoder.decode(new byte[]{}, 7));
        if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleTitle)) {
            patchAdInfo.strongStyleTitle = "";
        }
        patchAdInfo.strongStyleSubTitle = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 145));
        if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleSubTitle)) {
            patchAdInfo.strongStyleSubTitle = "";
        }
        patchAdInfo.strongStyleAdMark = jSONObject.optString(StringDecoder.decode(new byte[]{}, 235));
        if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleAdMark)) {
            patchAdInfo.strongStyleAdMark = "";
        }
        // Same default rule as the weak-style close flag, with its own decoded default text.
        patchAdInfo.strongStyleEnableClose = jSONObject.optBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 235), new Boolean(StringDecoder.decode(new byte[]{}, 141)).booleanValue());
        // Both show times are read with optLong and default to 0 when absent.
        patchAdInfo.weakStyleShowTime = jSONObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 219));
        patchAdInfo.strongStyleShowTime = jSONObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 181));
    }

    private static JSONObject buildJson(AdStyleInfo.PlayDetailInfo.PatchAdInfo patchAdInfo, JSONObject jSONObject) {
        // A null target is replaced by a new object; a given one gains the keys in place and is
        // returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = patchAdInfo.weakStyleIcon;
        // Strings that are null or empty are left out, so a parse of the output sets them to "".
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 34), patchAdInfo.weakStyleIcon);
        }
        String str2 = patchAdInfo.weakStyleTitle;
        if (!(str2 == null || str2.equals(""))) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 223), patchAdInfo.weakStyleTitle);
        }
        String str3 = patchAdInfo.weakStyleDownloadingTitle;
        if (!(str3 == null || str3.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 29), patchAdInfo.weakStyleDownloadingTitle);
        }
        String str4 = patchAdInfo.weakStyleAdMark;
        if (!(str4 == null || str4.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 111), patchAdInfo.weakStyleAdMark);
        }
        long j = patchAdInfo.weakStyleAppearTime;
        // A time of 0 is written as no key, and optLong turns the missing key back into 0, so the
        // value survives a round trip.
        if (j != 0) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 255), j);
        }
        // The close flags are written unconditionally, so a stored false survives a round trip
        // even when the parse default is true.
        JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 109), patchAdInfo.weakStyleEnableClose);
        int i = patchAdInfo.typePortrait;
        // As with the times, 0 is omitted and reads back as 0.
        if (i != 0) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 43), i);
        }
        String str5 = patchAdInfo.strongStyleCardUrl;
        if (!(str5 == null || str5.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 185), patchAdInfo.strongStyleCardUrl);
        }
        long j2 = patchAdInfo.strongStyleAppearTime;
        if (j2 != 0) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 18), j2);
        }
        String str6 = patchAdInfo.strongStyleTitle;
        if (!(str6 == null || str6.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 168), patchAdInfo.strongStyleTitle);
        }
        String str7 = patchAdInfo.strongStyleSubTitle;
        if (!(str7 == null || str7.equals(""))) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 240), patchAdInfo.strongStyleSubTitle);
        }
        String str8 = patchAdInfo.strongStyleAdMark;
        if (!(str8 == null || str8.equals(""))) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 84), patchAdInfo.strongStyleAdMark);
        }
        // Written always, like the weak-style flag, so the parse default never replaces a stored
        // value.
        JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 90), patchAdInfo.strongStyleEnableClose);
        long j3 = patchAdInfo.weakStyleShowTime;
        // Show times follow the same zero-omission rule as the appear times.
        if (j3 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 242), j3);
        }
        long j4 = patchAdInfo.strongStyleShowTime;
        if (j4 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 201), j4);
        }
        return jSONObject;
    }
}
