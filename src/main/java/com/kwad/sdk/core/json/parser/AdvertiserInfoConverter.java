/*
 * Converts an AdvertiserInfo model to and from a JSONObject through the JsonConverter interface.
 * parseJson and toJson only cast the generic model and hand it to readFields or writeFields. Each
 * JSON key is produced at run time by a TextDecoder or Base64Decryptor call rather than written as
 * a literal. Reading fills every field from the object. Writing adds a key only when its field
 * holds a non-default value, so zero, false and empty fields never appear in the output.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.TextDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class AdvertiserInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonob) {
        // The cast throws ClassCastException if the model is not an AdInfo.AdvertiserInfo, so
        // callers must pair this converter with that type only.
        readFields((com.kwad.sdk.core.response.model.AdInfo.AdvertiserInfo) jsonmodel, jsonob);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonob) {
        return writeFields((com.kwad.sdk.core.response.model.AdInfo.AdvertiserInfo) jsonmodel, jsonob);
    }

    /**
     * A null object leaves the model untouched rather than resetting its fields. Absent keys give
     * the opt defaults: 0 for numbers, false for booleans and "" for strings.
     */
    private static void readFields(com.kwad.sdk.core.response.model.AdInfo.AdvertiserInfo advertiserinfo, JSONObject jsonob) {
        JSONObject jsonobject = jsonob;
        if (jsonob == null) {
            return;
        }
        byte cbyte[] = {};
        advertiserinfo.userId = jsonobject.optLong(Base64Decryptor.decodeBase64Decrypt(cbyte, 78));
        cbyte = new byte[]{};
        advertiserinfo.userName = jsonobject.optString(TextDecoder.decode(cbyte, 195));
        // optString renders a JSON null value as the text "null", and this maps it back to "" so a
        // null reads like a missing key. The same check follows each string field below.
        if (JSONObject.NULL.toString().equals(advertiserinfo.userName)) {
            advertiserinfo.userName = "";
        }
        cbyte = new byte[]{};
        advertiserinfo.rawUserName = jsonobject.optString(TextDecoder.decode(cbyte, 247));
        if (JSONObject.NULL.toString().equals(advertiserinfo.rawUserName)) {
            advertiserinfo.rawUserName = "";
        }
        cbyte = new byte[]{};
        advertiserinfo.userGender = jsonobject.optString(Base64Decryptor.decodeBase64Decrypt(cbyte, 187));
        if (JSONObject.NULL.toString().equals(advertiserinfo.userGender)) {
            advertiserinfo.userGender = "";
        }
        cbyte = new byte[]{};
        advertiserinfo.portraitUrl = jsonobject.optString(Base64Decryptor.decodeBase64Decrypt(cbyte, 69));
        if (JSONObject.NULL.toString().equals(advertiserinfo.portraitUrl)) {
            advertiserinfo.portraitUrl = "";
        }
        cbyte = new byte[]{};
        advertiserinfo.adAuthorText = jsonobject.optString(TextDecoder.decode(cbyte, 36));
        if (JSONObject.NULL.toString().equals(advertiserinfo.adAuthorText)) {
            advertiserinfo.adAuthorText = "";
        }
        cbyte = new byte[]{};
        advertiserinfo.authorIconGuide = jsonobject.optString(TextDecoder.decode(cbyte, 235));
        if (JSONObject.NULL.toString().equals(advertiserinfo.authorIconGuide)) {
            advertiserinfo.authorIconGuide = "";
        }
        cbyte = new byte[]{};
        // followed and fansCount are primitives, so they need no null check; a missing or
        // unparsable value gives false or 0.
        advertiserinfo.followed = jsonobject.optBoolean(Base64Decryptor.decodeBase64Decrypt(cbyte, 245));
        cbyte = new byte[]{};
        advertiserinfo.fansCount = jsonobject.optInt(TextDecoder.decode(cbyte, 215));
        cbyte = new byte[]{};
        advertiserinfo.brief = jsonobject.optString(TextDecoder.decode(cbyte, 13));
        if (JSONObject.NULL.toString().equals(advertiserinfo.brief)) {
            advertiserinfo.brief = "";
        }
    }

    /**
     * Writes into the given object when one is passed, so its existing keys stay and matching keys
     * are overwritten; a null argument gets a fresh object. Returns whichever object was filled.
     */
    private static JSONObject writeFields(com.kwad.sdk.core.response.model.AdInfo.AdvertiserInfo advertiserinfo, JSONObject jsonob) {
        JSONObject jsonobject = jsonob;
        if (jsonob == null) {
            jsonobject = new JSONObject();
        }
        // Zero ids, null or empty strings, false and zero counts are skipped, so a model with
        // userId 0 and fansCount 0 produces no key for either.
        if (advertiserinfo.userId != 0L) {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 12), advertiserinfo.userId);
        }
        if (advertiserinfo.userName != null && !advertiserinfo.userName.equals("")) {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 40), advertiserinfo.userName);
        }
        if (advertiserinfo.rawUserName != null && !advertiserinfo.rawUserName.equals("")) {
            JsonUtils.putValue(jsonobject, TextDecoder.decode(new byte[]{}, 160), advertiserinfo.rawUserName);
        }
        if (advertiserinfo.userGender != null && !advertiserinfo.userGender.equals("")) {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 190), advertiserinfo.userGender);
        }
        if (advertiserinfo.portraitUrl != null && !advertiserinfo.portraitUrl.equals("")) {
            JsonUtils.putValue(jsonobject, TextDecoder.decode(new byte[]{}, 46), advertiserinfo.portraitUrl);
        }
        if (advertiserinfo.adAuthorText != null && !advertiserinfo.adAuthorText.equals("")) {
            JsonUtils.putValue(jsonobject, TextDecoder.decode(new byte[]{}, 197), advertiserinfo.adAuthorText);
        }
        if (advertiserinfo.authorIconGuide != null && !advertiserinfo.authorIconGuide.equals("")) {
            JsonUtils.putValue(jsonobject, TextDecoder.decode(new byte[]{}, 110), advertiserinfo.authorIconGuide);
        }
        if (advertiserinfo.followed) {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 202), advertiserinfo.followed);
        }
        if (advertiserinfo.fansCount != 0) {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 195), advertiserinfo.fansCount);
        }
        if (advertiserinfo.brief != null && !advertiserinfo.brief.equals("")) {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 59), advertiserinfo.brief);
        }
        return jsonobject;
    }
}
