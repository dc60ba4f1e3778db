/*
 * Converts an ImpInfo model to and from a JSONObject for the JsonConverter interface. toJson
 * delegates to writeImpInfo, which writes only the fields that hold a non-default value. parseJson
 * delegates to readImpInfo, which reads every field and falls back to 0 or an empty string when a
 * key is missing. Every JSON key is produced at run time by StringDecoder.decode or
 * Base64Decryptor.decodeBase64Decrypt instead of being written as a literal. The nested urlPackage
 * is handed to URLPackage's own JSON handling in both directions.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils;
import com.text.decoder.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class ImpInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException if any model other than an ImpInfo is passed, and a
        // null json leaves the model unchanged.
        readImpInfo((ImpInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        // When the json passed in is non-null, that same object is filled and returned, so a
        // caller can merge these fields into an existing JSONObject.
        return writeImpInfo((ImpInfo) jsonModel, json);
    }

    private static JSONObject writeImpInfo(ImpInfo impInfo, JSONObject json) {
        // A null target is replaced with a fresh object, so the result is never null.
        if (json == null) {
            json = new JSONObject();
        }
        long pageScene = impInfo.pageScene;
        // Zero is treated as not set and is left out. readImpInfo's optLong returns 0 for a
        // missing key, so a pageScene of 0 still reads back as 0.
        if (pageScene != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 68), pageScene);
        }
        long subPageScene = impInfo.subPageScene;
        if (subPageScene != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 18), subPageScene);
        }
        String sdkExtraData = impInfo.sdkExtraData;
        // Null and empty strings are both left out. On read a missing key comes back as "", so a
        // null sdkExtraData is read back as "" rather than null.
        if (sdkExtraData != null && !sdkExtraData.equals("")) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 186), impInfo.sdkExtraData);
        }
        long posId = impInfo.posId;
        if (posId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 97), posId);
        }
        long entryScene = impInfo.entryScene;
        if (entryScene != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 62), entryScene);
        }
        int adNum = impInfo.adNum;
        if (adNum != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 59), adNum);
        }
        int action = impInfo.action;
        if (action != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 180), action);
        }
        int width = impInfo.width;
        if (width != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 242), width);
        }
        int height = impInfo.height;
        if (height != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 233), height);
        }
        long cpmBidFloor = impInfo.cpmBidFloor;
        if (cpmBidFloor != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 229), cpmBidFloor);
        }
        int adStyle = impInfo.adStyle;
        if (adStyle != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 37), adStyle);
        }
        // Unlike the other fields, urlPackage has no presence check here, and what happens when it
        // is null is decided by JsonUtils.putJsonModel.
        JsonUtils.putJsonModel(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 97), impInfo.urlPackage);
        String promoteId = impInfo.promoteId;
        if (promoteId != null && !promoteId.equals("")) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 148), impInfo.promoteId);
        }
        String comment = impInfo.comment;
        if (comment != null && !comment.equals("")) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 34), impInfo.comment);
        }
        String backUrl = impInfo.backUrl;
        if (backUrl != null && !backUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 217), impInfo.backUrl);
        }
        long userCommRateBuying = impInfo.userCommRateBuying;
        if (userCommRateBuying != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 35), userCommRateBuying);
        }
        long userCommRateSharing = impInfo.userCommRateSharing;
        if (userCommRateSharing != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 171), userCommRateSharing);
        }
        int screenOrientation = impInfo.screenOrientation;
        if (screenOrientation != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 181), screenOrientation);
        }
        String extraData = impInfo.extraData;
        if (extraData != null && !extraData.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 32), impInfo.extraData);
        }
        return json;
    }

    private static void readImpInfo(ImpInfo impInfo, JSONObject json) {
        // A null source returns early and leaves every field of the model as it was, including the
        // existing urlPackage.
        if (json == null) {
            return;
        }
        // optLong and optInt also accept numeric strings. They return 0 when the key is missing or
        // the value cannot be converted, so "12" becomes 12 and "abc" becomes 0.
        impInfo.pageScene = json.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 34));
        impInfo.subPageScene = json.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 187));
        impInfo.sdkExtraData = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 249));
        // optString turns a JSON null into the text "null", and this check maps it back to "". As
        // a result {key: null} and a missing key both end as "", and a real string "null" is also
        // turned into "".
        if (JSONObject.NULL.toString().equals(impInfo.sdkExtraData)) {
            impInfo.sdkExtraData = "";
        }
        impInfo.posId = json.optLong(StringDecoder.decode(new byte[]{}, 170));
        impInfo.entryScene = json.optLong(StringDecoder.decode(new byte[]{}, 247));
        impInfo.adNum = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 40));
        impInfo.action = json.optInt(StringDecoder.decode(new byte[]{}, 143));
        impInfo.width = json.optInt(StringDecoder.decode(new byte[]{}, 186));
        impInfo.height = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 241));
        impInfo.cpmBidFloor = json.optLong(StringDecoder.decode(new byte[]{}, 26));
        impInfo.adStyle = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 14));
        // A new URLPackage replaces any previous one on every read, even when the nested object is
        // absent.
        URLPackage urlPackage = new URLPackage();
        impInfo.urlPackage = urlPackage;
        // optJSONObject returns null when the key is missing or its value is not an object, and
        // that null is passed straight to URLPackage.parseJson.
        urlPackage.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 214)));
        impInfo.promoteId = json.optString(StringDecoder.decode(new byte[]{}, 79));
        if (JSONObject.NULL.toString().equals(impInfo.promoteId)) {
            impInfo.promoteId = "";
        }
        impInfo.comment = json.optString(StringDecoder.decode(new byte[]{}, 56));
        if (JSONObject.NULL.toString().equals(impInfo.comment)) {
            impInfo.comment = "";
        }
        impInfo.backUrl = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 31));
        if (JSONObject.NULL.toString().equals(impInfo.backUrl)) {
            impInfo.backUrl = "";
        }
        impInfo.userCommRateBuying = json.optLong(StringDecoder.decode(new byte[]{}, 183));
        impInfo.userCommRateSharing = json.optLong(StringDecoder.decode(new byte[]{}, 21));
        impInfo.screenOrientation = json.optInt(StringDecoder.decode(new byte[]{}, 19));
        impInfo.extraData = json.optString(StringDecoder.decode(new byte[]{}, 143));
        if (JSONObject.NULL.toString().equals(impInfo.extraData)) {
            impInfo.extraData = "";
        }
    }
}
