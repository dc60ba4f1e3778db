/*
 * Maps a SceneImpl to and from JSON: scalar ids, counts, sizes and text fields, plus four nested
 * models (URLPackage, AdLabelImpl, SplashExtraDataImpl, NativeAdExtraDataImpl). Parsing overwrites
 * every field, builds fresh nested instances and hands each its sub-object to parse. Building
 * writes numbers only when non-zero and strings only when non-empty, while the nested models
 * always go to JsonUtils.putModel. Missing numbers therefore read back as 0 and missing strings as
 * "".
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.internal.api.AdLabelImpl;
import com.kwad.sdk.internal.api.NativeAdExtraDataImpl;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.internal.api.SplashExtraDataImpl;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class SceneJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((SceneImpl) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildJson((SceneImpl) jsonModel, jsonObject);
    }

    private static void parseFields(SceneImpl sceneImpl, JSONObject jsonObject) {
        // A null source returns before any field is touched, so earlier nested models survive;
        // otherwise every field below is replaced even when its key is missing.
        if (jsonObject == null) {
            return;
        }
        // A new URLPackage is attached before parsing, so urlPackage is non-null after this point;
        // optJSONObject gives null when the key is absent or not an object, and that null is what
        // the nested parseJson receives.
        URLPackage urlPackage = new URLPackage();
        sceneImpl.urlPackage = urlPackage;
        urlPackage.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 69)));
        // optLong and optInt return 0 for absent keys and also coerce numeric strings, so "5"
        // becomes 5, while a non-numeric value yields 0.
        sceneImpl.posId = jsonObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 19));
        sceneImpl.entryScene = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 92));
        sceneImpl.adNum = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 136));
        sceneImpl.action = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 36));
        sceneImpl.width = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 104));
        sceneImpl.height = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 192));
        sceneImpl.adStyle = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 75));
        sceneImpl.screenOrientation = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 33));
        // Same pattern as the URL package: each nested model is created fresh on every parse, so
        // nothing from an earlier parse carries over into it.
        AdLabelImpl adLabelImpl = new AdLabelImpl();
        sceneImpl.mKsAdLabel = adLabelImpl;
        adLabelImpl.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 121)));
        SplashExtraDataImpl splashExtraDataImpl = new SplashExtraDataImpl();
        sceneImpl.splashExtraData = splashExtraDataImpl;
        splashExtraDataImpl.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 114)));
        NativeAdExtraDataImpl nativeAdExtraDataImpl = new NativeAdExtraDataImpl();
        sceneImpl.nativeAdExtraData = nativeAdExtraDataImpl;
        nativeAdExtraDataImpl.parseJson(jsonObject.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 70)));
        sceneImpl.promoteId = jsonObject.optString(StringDecoder.decode(new byte[]{}, 5));
        // optString turns a JSON null into the text "null"; it is folded to "" here and in the
        // string fields below, so callers see a single empty value.
        if (JSONObject.NULL.toString().equals(sceneImpl.promoteId)) {
            sceneImpl.promoteId = "";
        }
        sceneImpl.comment = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 12));
        if (JSONObject.NULL.toString().equals(sceneImpl.comment)) {
            sceneImpl.comment = "";
        }
        // Both rates are read as longs, so a fractional value such as 2.5 is truncated to 2.
        sceneImpl.userCommRateBuying = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 61));
        sceneImpl.userCommRateSharing = jsonObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 111));
        sceneImpl.backUrl = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 89));
        if (JSONObject.NULL.toString().equals(sceneImpl.backUrl)) {
            sceneImpl.backUrl = "";
        }
        sceneImpl.bidResponse = jsonObject.optString(StringDecoder.decode(new byte[]{}, 162));
        if (JSONObject.NULL.toString().equals(sceneImpl.bidResponse)) {
            sceneImpl.bidResponse = "";
        }
        sceneImpl.bidResponseV2 = jsonObject.optString(StringDecoder.decode(new byte[]{}, 175));
        if (JSONObject.NULL.toString().equals(sceneImpl.bidResponseV2)) {
            sceneImpl.bidResponseV2 = "";
        }
    }

    private static JSONObject buildJson(SceneImpl sceneImpl, JSONObject jsonObject) {
        // Without a caller-supplied object a new one is created; otherwise keys are merged into
        // the given instance, replacing same-named keys, and that instance is returned.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Nested models are passed to putModel unconditionally, unlike the guarded scalars below;
        // what happens with a null model is left to JsonUtils.
        JsonUtils.putModel(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 159), sceneImpl.urlPackage);
        // Zero is treated as unset: a scene with posId 0 gets no key, and parsing the result back
        // gives 0 through optLong's default, so the round trip still holds.
        if (sceneImpl.posId != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 208), sceneImpl.posId);
        }
        if (sceneImpl.entryScene != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 68), sceneImpl.entryScene);
        }
        if (sceneImpl.adNum != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 33), sceneImpl.adNum);
        }
        if (sceneImpl.action != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 226), sceneImpl.action);
        }
        if (sceneImpl.width != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 142), sceneImpl.width);
        }
        if (sceneImpl.height != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 43), sceneImpl.height);
        }
        if (sceneImpl.adStyle != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 241), sceneImpl.adStyle);
        }
        if (sceneImpl.screenOrientation != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 159), sceneImpl.screenOrientation);
        }
        JsonUtils.putModel(jsonObject, StringDecoder.decode(new byte[]{}, 169), sceneImpl.mKsAdLabel);
        JsonUtils.putModel(jsonObject, StringDecoder.decode(new byte[]{}, 20), sceneImpl.splashExtraData);
        JsonUtils.putModel(jsonObject, StringDecoder.decode(new byte[]{}, 200), sceneImpl.nativeAdExtraData);
        // Strings are written only when non-null and non-empty; an empty promoteId and a null one
        // both drop out of the output and both read back as "".
        String promoteId = sceneImpl.promoteId;
        if (promoteId != null && !promoteId.equals("")) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 239), sceneImpl.promoteId);
        }
        String comment = sceneImpl.comment;
        if (comment != null && !comment.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 90), sceneImpl.comment);
        }
        // The same non-zero rule as the other numbers applies, so a negative rate is still
        // written.
        if (sceneImpl.userCommRateBuying != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 122), sceneImpl.userCommRateBuying);
        }
        if (sceneImpl.userCommRateSharing != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 30), sceneImpl.userCommRateSharing);
        }
        String backUrl = sceneImpl.backUrl;
        if (backUrl != null && !backUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 235), sceneImpl.backUrl);
        }
        String bidResponse = sceneImpl.bidResponse;
        if (bidResponse != null && !bidResponse.equals("")) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 21), sceneImpl.bidResponse);
        }
        String bidResponseV2 = sceneImpl.bidResponseV2;
        if (bidResponseV2 != null && !bidResponseV2.equals("")) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 148), sceneImpl.bidResponseV2);
        }
        // Returns the object that received the keys, which is the caller's own instance whenever
        // one was passed in.
        return jsonObject;
    }
}
