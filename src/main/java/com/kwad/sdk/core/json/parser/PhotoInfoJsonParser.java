/*
 * Converts a PhotoInfo.BaseInfo to and from a JSONObject. It covers ids, display text, sizes,
 * counts, times, a content source type and a toolbar flag. Keys are built at each call by
 * StringDecoder.decode or Base64Decryptor.decodeBase64Decrypt. Most fields use org.json defaults
 * (0, "" or false) when missing and are skipped on write when they hold those defaults. The two
 * watermark fields differ. On reading they fall back to defaults parsed from decoded strings. On
 * writing they are always emitted.
 */
package com.kwad.sdk.core.json.parser;

import com.common.strings.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class PhotoInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel object, JSONObject jSONObject) {
        // The cast throws ClassCastException unless the model is a PhotoInfo.BaseInfo.
        readPhotoInfo((PhotoInfo.BaseInfo) object, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject jSONObject) {
        return writePhotoInfo((PhotoInfo.BaseInfo) object, jSONObject);
    }

    private static void readPhotoInfo(PhotoInfo.BaseInfo baseInfo, JSONObject jSONObject) {
        // A null JSON leaves the model untouched, including the two watermark fields, which keep
        // their current values rather than the fallbacks used below.
        if (jSONObject == null) {
            return;
        }
        // optLong yields 0 for a missing or non-numeric photo id.
        baseInfo.photoId = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 226));
        baseInfo.sdkExtraData = jSONObject.optString(StringDecoder.decode(new byte[]{}, 11));
        // Maps the "null" text that optString returns for a JSON null to "". The same check
        // follows each string read below.
        if (JSONObject.NULL.toString().equals(baseInfo.sdkExtraData)) {
            baseInfo.sdkExtraData = "";
        }
        baseInfo.title = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 92));
        if (JSONObject.NULL.toString().equals(baseInfo.title)) {
            baseInfo.title = "";
        }
        baseInfo.photoDescribeSize = jSONObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 72));
        baseInfo.photoTitleSize = jSONObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 215));
        baseInfo.shareUrl = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 221));
        if (JSONObject.NULL.toString().equals(baseInfo.shareUrl)) {
            baseInfo.shareUrl = "";
        }
        // The fallback is parsed from a decoded string with new Integer. If that string is not a
        // valid integer, a NumberFormatException is thrown whether or not the key is present.
        baseInfo.waterMarkPosition = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 174), new Integer(StringDecoder.decode(new byte[]{}, 28)).intValue());
        // Same pattern for the duration, parsed with new Long, so an unparseable fallback string
        // throws here too.
        baseInfo.waterMarkShowDuration = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 56), new Long(StringDecoder.decode(new byte[]{}, 37)).longValue());
        baseInfo.recoExt = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 245));
        if (JSONObject.NULL.toString().equals(baseInfo.recoExt)) {
            baseInfo.recoExt = "";
        }
        baseInfo.likeCount = jSONObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 78));
        baseInfo.commentCount = jSONObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 158));
        baseInfo.viewCount = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 190));
        baseInfo.createTime = jSONObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 166));
        baseInfo.videoDesc = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 25));
        if (JSONObject.NULL.toString().equals(baseInfo.videoDesc)) {
            baseInfo.videoDesc = "";
        }
        baseInfo.playTimes = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 81));
        baseInfo.videoUrlCacheTime = jSONObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 197));
        baseInfo.contentSourceType = jSONObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 132));
        // optBoolean returns false when the key is missing or its value is not a boolean or a
        // "true"/"false" string.
        baseInfo.toolbarDisable = jSONObject.optBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 133));
    }

    /**
     * A null argument gets a new JSONObject. Otherwise the given object is updated in place and
     * returned.
     */
    private static JSONObject writePhotoInfo(PhotoInfo.BaseInfo baseInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Non-zero numbers only, so counts and times of 0 are left out and read back as 0.
        if (baseInfo.photoId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 126), baseInfo.photoId);
        }
        if (!(baseInfo.sdkExtraData == null || baseInfo.sdkExtraData.equals(""))) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 102), baseInfo.sdkExtraData);
        }
        if (!(baseInfo.title == null || baseInfo.title.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 42), baseInfo.title);
        }
        if (baseInfo.photoDescribeSize != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 103), baseInfo.photoDescribeSize);
        }
        if (baseInfo.photoTitleSize != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 109), baseInfo.photoTitleSize);
        }
        if (!(baseInfo.shareUrl == null || baseInfo.shareUrl.equals(""))) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 61), baseInfo.shareUrl);
        }
        // These two are written even when zero. Omitting them would make a later read substitute
        // the parsed fallbacks instead of restoring the stored values.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 14), baseInfo.waterMarkPosition);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 13), baseInfo.waterMarkShowDuration);
        if (!(baseInfo.recoExt == null || baseInfo.recoExt.equals(""))) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 168), baseInfo.recoExt);
        }
        if (baseInfo.likeCount != 0) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 51), baseInfo.likeCount);
        }
        if (baseInfo.commentCount != 0) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 203), baseInfo.commentCount);
        }
        if (baseInfo.viewCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 219), baseInfo.viewCount);
        }
        if (baseInfo.createTime != 0) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 121), baseInfo.createTime);
        }
        if (!(baseInfo.videoDesc == null || baseInfo.videoDesc.equals(""))) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 98), baseInfo.videoDesc);
        }
        if (baseInfo.playTimes != 0) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 254), baseInfo.playTimes);
        }
        if (baseInfo.videoUrlCacheTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 57), baseInfo.videoUrlCacheTime);
        }
        if (baseInfo.contentSourceType != 0) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 222), baseInfo.contentSourceType);
        }
        // Only true is written. False is omitted because optBoolean already gives false for a
        // missing key.
        if (baseInfo.toolbarDisable) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 228), baseInfo.toolbarDisable);
        }
        return jSONObject;
    }
}
