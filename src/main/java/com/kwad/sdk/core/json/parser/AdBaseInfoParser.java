/*
 * Copies an ad's base-info fields between an AdInfo.AdBaseInfo model and an org.json object, in
 * both directions. The two JsonConverter entry points cast the model and hand off to one private
 * reader and one private writer. The reader fills every field from the object, with type defaults
 * or explicit fallbacks for absent keys. The writer mostly leaves out zero, false, null or empty
 * values, so that reading its output back gives those same defaults. Every key is produced by a
 * decoder call at the moment of access, and the reader and the writer each make their own calls.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.ABParams;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.t.n.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import stringguard.runtime.codec.text.TextDecoder;

/**
 * Reads and writes {@link AdInfo.AdBaseInfo} from and to JSON.
 */
public final class AdBaseInfoParser implements JsonConverter {
    /**
     * Casts to AdInfo.AdBaseInfo without checking, so passing any other JsonModel throws
     * ClassCastException before any field is read.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject dataJson) {
        parseAdBaseInfo((AdInfo.AdBaseInfo) jsonModel, dataJson);
    }

    /**
     * Same unchecked cast as parseJson. The returned object is either the caller's dataJson with
     * the fields added, or a new object when dataJson is null.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject dataJson) {
        return toAdBaseInfoJson((AdInfo.AdBaseInfo) jsonModel, dataJson);
    }

    // A JSON null read as a string ("null") is stored as an empty string.
    private static void parseAdBaseInfo(AdInfo.AdBaseInfo adBaseInfo, JSONObject jsonObject) {
        // A null source returns at once, so every field keeps whatever value the model already
        // had; no defaults are applied in this case.
        if (jsonObject == null) {
            return;
        }
        // optLong and optInt give 0 when the key is absent or its value cannot be coerced to a
        // number, so a missing id reads as 0. The writer relies on the same 0 meaning "absent".
        adBaseInfo.creativeId = jsonObject.optLong(TextDecoder.decodeText(new byte[]{}, 105));
        adBaseInfo.adSourceType = jsonObject.optInt(TextDecoder.decodeText(new byte[]{}, 113));
        adBaseInfo.liveStreamId = jsonObject.optString(StringDecoder.decode(new byte[]{}, 233));
        // The comparison cannot tell a JSON null from a real string value "null"; both end up as
        // "". A missing key already yields "" from optString.
        if (JSONObject.NULL.toString().equals(adBaseInfo.liveStreamId)) {
            adBaseInfo.liveStreamId = "";
        }

        adBaseInfo.roiType = jsonObject.optInt(TextDecoder.decodeText(new byte[]{}, 16));
        adBaseInfo.liveDisplayWatchingCount = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 180));
        adBaseInfo.universeLiveType = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 114));

        adBaseInfo.viewCount = jsonObject.optLong(TextDecoder.decodeText(new byte[]{}, 30));
        adBaseInfo.sdkExtraData = jsonObject.optString(TextDecoder.decodeText(new byte[]{}, 206));
        if (JSONObject.NULL.toString().equals(adBaseInfo.sdkExtraData)) {
            adBaseInfo.sdkExtraData = "";
        }
        adBaseInfo.adDescription = jsonObject.optString(StringDecoder.decode(new byte[]{}, 198));
        if (JSONObject.NULL.toString().equals(adBaseInfo.adDescription)) {
            adBaseInfo.adDescription = "";
        }

        adBaseInfo.installAppLabel = jsonObject.optString(StringDecoder.decode(new byte[]{}, 243));
        if (JSONObject.NULL.toString().equals(adBaseInfo.installAppLabel)) {
            adBaseInfo.installAppLabel = "";
        }
        adBaseInfo.openAppLabel = jsonObject.optString(TextDecoder.decodeText(new byte[]{}, 49));
        if (JSONObject.NULL.toString().equals(adBaseInfo.openAppLabel)) {
            adBaseInfo.openAppLabel = "";
        }
        adBaseInfo.adMarkIcon = jsonObject.optString(StringDecoder.decode(new byte[]{}, 143));
        if (JSONObject.NULL.toString().equals(adBaseInfo.adMarkIcon)) {
            adBaseInfo.adMarkIcon = "";
        }
        adBaseInfo.adGrayMarkIcon = jsonObject.optString(TextDecoder.decodeText(new byte[]{}, 211));
        if (JSONObject.NULL.toString().equals(adBaseInfo.adGrayMarkIcon)) {
            adBaseInfo.adGrayMarkIcon = "";
        }
        adBaseInfo.adSourceDescription = jsonObject.optString(TextDecoder.decodeText(new byte[]{}, 112));
        if (JSONObject.NULL.toString().equals(adBaseInfo.adSourceDescription)) {
            adBaseInfo.adSourceDescription = "";
        }

        adBaseInfo.adOperationType = jsonObject.optInt(TextDecoder.decodeText(new byte[]{}, 161));
        adBaseInfo.adActionDescription = jsonObject.optString(TextDecoder.decodeText(new byte[]{}, 54));
        if (JSONObject.NULL.toString().equals(adBaseInfo.adActionDescription)) {
            adBaseInfo.adActionDescription = "";
        }
        adBaseInfo.adActionBarColor = jsonObject.optString(TextDecoder.decodeText(new byte[]{}, 43));
        if (JSONObject.NULL.toString().equals(adBaseInfo.adActionBarColor)) {
            adBaseInfo.adActionBarColor = "";
        }

        // Read as an int, so a fractional value such as 2.9 is truncated by optInt to 2.
        adBaseInfo.adShowDuration = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 206));

        adBaseInfo.appName = jsonObject.optString(StringDecoder.decode(new byte[]{}, 100));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appName)) {
            adBaseInfo.appName = "";
        }
        adBaseInfo.realAppName = jsonObject.optString(StringDecoder.decode(new byte[]{}, 25));
        if (JSONObject.NULL.toString().equals(adBaseInfo.realAppName)) {
            adBaseInfo.realAppName = "";
        }

        adBaseInfo.appIconUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, 101));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appIconUrl)) {
            adBaseInfo.appIconUrl = "";
        }
        adBaseInfo.appPackageName = jsonObject.optString(TextDecoder.decodeText(new byte[]{}, 180));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appPackageName)) {
            adBaseInfo.appPackageName = "";
        }
        adBaseInfo.appScore = jsonObject.optInt(TextDecoder.decodeText(new byte[]{}, 1));
        adBaseInfo.appDownloadCountDesc = jsonObject.optString(TextDecoder.decodeText(new byte[]{}, 43));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appDownloadCountDesc)) {
            adBaseInfo.appDownloadCountDesc = "";
        }
        adBaseInfo.appCategory = jsonObject.optString(StringDecoder.decode(new byte[]{}, 188));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appCategory)) {
            adBaseInfo.appCategory = "";
        }

        adBaseInfo.appVersion = jsonObject.optString(StringDecoder.decode(new byte[]{}, 73));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appVersion)) {
            adBaseInfo.appVersion = "";
        }
        adBaseInfo.corporationName = jsonObject.optString(TextDecoder.decodeText(new byte[]{}, 249));
        if (JSONObject.NULL.toString().equals(adBaseInfo.corporationName)) {
            adBaseInfo.corporationName = "";
        }
        adBaseInfo.packageSize = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 117));
        // A new list replaces any earlier one on every parse, so a missing or non-array value
        // leaves an empty list rather than null. Each element is cast to String. A number or JSON
        // null element throws ClassCastException, which nothing here catches, so the remaining
        // fields stay unassigned.
        adBaseInfo.appImageUrl = new ArrayList<>();
        JSONArray appImageUrl = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, 197));
        if (appImageUrl != null) {
            for (int i = 0; i < appImageUrl.length(); i++) {
                adBaseInfo.appImageUrl.add((String) appImageUrl.opt(i));
            }
        }
        // A fresh MaterialSize is always assigned before parsing, so the field is never left null
        // by this method. The nested object passed in may be null when the key is missing or not
        // an object.
        adBaseInfo.appImageSize = new AdInfo.MaterialSize();
        adBaseInfo.appImageSize.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 108)));
        adBaseInfo.appDescription = jsonObject.optString(StringDecoder.decode(new byte[]{}, 68));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appDescription)) {
            adBaseInfo.appDescription = "";
        }

        adBaseInfo.enableSkipAd = jsonObject.optInt(TextDecoder.decodeText(new byte[]{}, 200));
        // These four cache fields use optInt and optLong with explicit fallbacks rather than the 0
        // default. Each fallback is built by parsing a decoded string with new Integer or new
        // Long, so a non-numeric decoded string would throw NumberFormatException at this line.
        // The fallback applies when the key is absent or not numeric.
        adBaseInfo.adCacheSwitch = jsonObject.optInt(TextDecoder.decodeText(new byte[]{}, 17), new Integer(StringDecoder.decode(new byte[]{}, 228)));
        adBaseInfo.adCacheSecond = jsonObject.optLong(TextDecoder.decodeText(new byte[]{}, 208), new Long(TextDecoder.decodeText(new byte[]{}, 127)));
        adBaseInfo.adCacheStrategy = jsonObject.optInt(TextDecoder.decodeText(new byte[]{}, 159), new Integer(StringDecoder.decode(new byte[]{}, 184)));
        adBaseInfo.adCacheSize = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 255), new Integer(StringDecoder.decode(new byte[]{}, 12)));
        // Unlike the cache fields above, these use the plain 0 default, which matches the writer
        // leaving them out when zero.
        adBaseInfo.adRolloutSize = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 150));
        adBaseInfo.skipSecond = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 156));
        adBaseInfo.ecpm = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 15));
        adBaseInfo.videoPlayedNS = jsonObject.optString(StringDecoder.decode(new byte[]{}, 38));
        if (JSONObject.NULL.toString().equals(adBaseInfo.videoPlayedNS)) {
            adBaseInfo.videoPlayedNS = "";
        }
        adBaseInfo.videoPlayedNSConfig = jsonObject.optString(TextDecoder.decodeText(new byte[]{}, 165));
        if (JSONObject.NULL.toString().equals(adBaseInfo.videoPlayedNSConfig)) {
            adBaseInfo.videoPlayedNSConfig = "";
        }
        adBaseInfo.productName = jsonObject.optString(StringDecoder.decode(new byte[]{}, 174));
        if (JSONObject.NULL.toString().equals(adBaseInfo.productName)) {
            adBaseInfo.productName = "";
        }
        // The A/B parameters arrive as a JSON object encoded inside a string value and are parsed
        // a second time. If the key is missing, optString returns "" and new JSONObject("")
        // throws; the exception is swallowed, which leaves the new, unparsed ABParams in place.
        // Any other parse failure ends the same way. The field is therefore never null after this
        // method.
        adBaseInfo.mABParams = new ABParams();
        try {
            adBaseInfo.mABParams.parseJson(new JSONObject(jsonObject.optString(TextDecoder.decodeText(new byte[]{}, 79))));
        } catch (Exception ignored) {
        }

        adBaseInfo.showUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, 124));
        if (JSONObject.NULL.toString().equals(adBaseInfo.showUrl)) {
            adBaseInfo.showUrl = "";
        }

        adBaseInfo.clickUrl = jsonObject.optString(TextDecoder.decodeText(new byte[]{}, 133));
        if (JSONObject.NULL.toString().equals(adBaseInfo.clickUrl)) {
            adBaseInfo.clickUrl = "";
        }
        adBaseInfo.convUrl = jsonObject.optString(TextDecoder.decodeText(new byte[]{}, 254));
        if (JSONObject.NULL.toString().equals(adBaseInfo.convUrl)) {
            adBaseInfo.convUrl = "";
        }
        adBaseInfo.adAttributeType = jsonObject.optInt(TextDecoder.decodeText(new byte[]{}, 99));

        // As with appImageSize, a new H5Config is always assigned, and it receives the nested
        // object, or null when that object is absent.
        adBaseInfo.apiExpParam = new AdInfo.H5Config();
        adBaseInfo.apiExpParam.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 59)));
        adBaseInfo.taskType = jsonObject.optInt(TextDecoder.decodeText(new byte[]{}, 86));
        adBaseInfo.campaignType = jsonObject.optInt(TextDecoder.decodeText(new byte[]{}, 222));

        adBaseInfo.itemType = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 79));
        adBaseInfo.industryFirstLevelId = jsonObject.optInt(TextDecoder.decodeText(new byte[]{}, 39));
        // optBoolean yields false for a missing key. org.json also accepts the strings "true" and
        // "false" here. The writer emits these two flags only when true, which keeps a round trip
        // consistent.
        adBaseInfo.extraClickReward = jsonObject.optBoolean(TextDecoder.decodeText(new byte[]{}, 77));
        adBaseInfo.enableClientProofreadTime = jsonObject.optBoolean(TextDecoder.decodeText(new byte[]{}, 43));
    }

    /**
     * With a non-null target, fields are added to the caller's object, and any existing key with
     * the same name is overwritten. Keys that are skipped below keep whatever value the target
     * already held.
     */
    private static JSONObject toAdBaseInfoJson(AdInfo.AdBaseInfo adBaseInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Zero numbers are left out because the reader's optLong and optInt turn a missing key
        // back into 0. For example, a creativeId of 0 writes nothing and reads back as 0, while 42
        // writes the key and reads back as 42.
        if (adBaseInfo.creativeId != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 141), adBaseInfo.creativeId);
        }
        if (adBaseInfo.adSourceType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 9), adBaseInfo.adSourceType);
        }
        // Null and empty strings are both left out, and the reader turns a missing key into "". A
        // null field therefore comes back as "" after a write and read, not as null.
        if (adBaseInfo.liveStreamId != null && !adBaseInfo.liveStreamId.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 130), adBaseInfo.liveStreamId);
        }
        if (adBaseInfo.roiType != 0) {
            JsonUtils.putValue(jsonObject, TextDecoder.decodeText(new byte[]{}, 166), adBaseInfo.roiType);
        }
        if (adBaseInfo.liveDisplayWatchingCount != 0) {
            JsonUtils.putValue(jsonObject, TextDecoder.decodeText(new byte[]{}, 192), adBaseInfo.liveDisplayWatchingCount);
        }
        if (adBaseInfo.universeLiveType != 0) {
            JsonUtils.putValue(jsonObject, TextDecoder.decodeText(new byte[]{}, 212), adBaseInfo.universeLiveType);
        }
        if (adBaseInfo.viewCount != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 74), adBaseInfo.viewCount);
        }
        if (adBaseInfo.sdkExtraData != null && !adBaseInfo.sdkExtraData.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 240), adBaseInfo.sdkExtraData);
        }
        if (adBaseInfo.adDescription != null && !adBaseInfo.adDescription.equals("")) {
            JsonUtils.putValue(jsonObject, TextDecoder.decodeText(new byte[]{}, 16), adBaseInfo.adDescription);
        }
        if (adBaseInfo.installAppLabel != null && !adBaseInfo.installAppLabel.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 38), adBaseInfo.installAppLabel);
        }
        if (adBaseInfo.openAppLabel != null && !adBaseInfo.openAppLabel.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 215), adBaseInfo.openAppLabel);
        }
        if (adBaseInfo.adMarkIcon != null && !adBaseInfo.adMarkIcon.equals("")) {
            JsonUtils.putValue(jsonObject, TextDecoder.decodeText(new byte[]{}, 160), adBaseInfo.adMarkIcon);
        }
        if (adBaseInfo.adGrayMarkIcon != null && !adBaseInfo.adGrayMarkIcon.equals("")) {
            JsonUtils.putValue(jsonObject, TextDecoder.decodeText(new byte[]{}, 115), adBaseInfo.adGrayMarkIcon);
        }
        if (adBaseInfo.adSourceDescription != null && !adBaseInfo.adSourceDescription.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 87), adBaseInfo.adSourceDescription);
        }

        if (adBaseInfo.adOperationType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 56), adBaseInfo.adOperationType);
        }
        if (adBaseInfo.adActionDescription != null && !adBaseInfo.adActionDescription.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 235), adBaseInfo.adActionDescription);
        }
        if (adBaseInfo.adActionBarColor != null && !adBaseInfo.adActionBarColor.equals("")) {
            JsonUtils.putValue(jsonObject, TextDecoder.decodeText(new byte[]{}, 230), adBaseInfo.adActionBarColor);
        }

        // Same zero-omission rule as the other numeric fields. Because the reader truncates to
        // int, only whole values survive the round trip.
        if (adBaseInfo.adShowDuration != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 80), adBaseInfo.adShowDuration);
        }

        if (adBaseInfo.appName != null && !adBaseInfo.appName.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 123), adBaseInfo.appName);
        }
        if (adBaseInfo.realAppName != null && !adBaseInfo.realAppName.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 177), adBaseInfo.realAppName);
        }

        if (adBaseInfo.appIconUrl != null && !adBaseInfo.appIconUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 239), adBaseInfo.appIconUrl);
        }
        if (adBaseInfo.appPackageName != null && !adBaseInfo.appPackageName.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 248), adBaseInfo.appPackageName);
        }
        if (adBaseInfo.appScore != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 255), adBaseInfo.appScore);
        }
        if (adBaseInfo.appDownloadCountDesc != null && !adBaseInfo.appDownloadCountDesc.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 103), adBaseInfo.appDownloadCountDesc);
        }
        if (adBaseInfo.appCategory != null && !adBaseInfo.appCategory.equals("")) {
            JsonUtils.putValue(jsonObject, TextDecoder.decodeText(new byte[]{}, 212), adBaseInfo.appCategory);
        }

        if (adBaseInfo.appVersion != null && !adBaseInfo.appVersion.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 229), adBaseInfo.appVersion);
        }
        if (adBaseInfo.corporationName != null && !adBaseInfo.corporationName.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 41), adBaseInfo.corporationName);
        }
        if (adBaseInfo.packageSize != 0) {
            JsonUtils.putValue(jsonObject, TextDecoder.decodeText(new byte[]{}, 93), adBaseInfo.packageSize);
        }
        // The image-URL list and the image size are written unconditionally, with no emptiness
        // check. How a null or empty value is stored is decided inside JsonUtils.
        JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 234), adBaseInfo.appImageUrl);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(new byte[]{}, 64), adBaseInfo.appImageSize);
        if (adBaseInfo.appDescription != null && !adBaseInfo.appDescription.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 135), adBaseInfo.appDescription);
        }
        if (adBaseInfo.enableSkipAd != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 16), adBaseInfo.enableSkipAd);
        }
        // The cache fields are always written, even when zero, because the reader has non-zero
        // fallbacks for them. If adCacheSwitch were 0 and left out, reading back would yield the
        // fallback instead of 0. Writing the 0 keeps it.
        JsonUtils.putValue(jsonObject, TextDecoder.decodeText(new byte[]{}, 35), adBaseInfo.adCacheSwitch);
        JsonUtils.putValue(jsonObject, TextDecoder.decodeText(new byte[]{}, 117), adBaseInfo.adCacheSecond);
        JsonUtils.putValue(jsonObject, TextDecoder.decodeText(new byte[]{}, 39), adBaseInfo.adCacheStrategy);
        JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 142), adBaseInfo.adCacheSize);
        // These fields return to the plain zero-omission rule, because their reader side uses the
        // 0 default.
        if (adBaseInfo.adRolloutSize != 0) {
            JsonUtils.putValue(jsonObject, TextDecoder.decodeText(new byte[]{}, 101), adBaseInfo.adRolloutSize);
        }
        if (adBaseInfo.skipSecond != 0) {
            JsonUtils.putValue(jsonObject, TextDecoder.decodeText(new byte[]{}, 48), adBaseInfo.skipSecond);
        }
        if (adBaseInfo.ecpm != 0) {
            JsonUtils.putValue(jsonObject, TextDecoder.decodeText(new byte[]{}, 3), adBaseInfo.ecpm);
        }
        if (adBaseInfo.videoPlayedNS != null && !adBaseInfo.videoPlayedNS.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 34), adBaseInfo.videoPlayedNS);
        }
        if (adBaseInfo.videoPlayedNSConfig != null && !adBaseInfo.videoPlayedNSConfig.equals("")) {
            JsonUtils.putValue(jsonObject, TextDecoder.decodeText(new byte[]{}, 99), adBaseInfo.videoPlayedNSConfig);
        }
        if (adBaseInfo.productName != null && !adBaseInfo.productName.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 213), adBaseInfo.productName);
        }
        // mABParams is serialized to text and stored as a string value, matching the reader, which
        // reads a string and parses it again. mABParams must be non-null here or this line throws
        // NullPointerException. The reader always assigns one, but a model built without parsing
        // must set it itself.
        JsonUtils.putValue(jsonObject, TextDecoder.decodeText(new byte[]{}, 120), adBaseInfo.mABParams.toJson().toString());

        if (adBaseInfo.showUrl != null && !adBaseInfo.showUrl.equals("")) {
            JsonUtils.putValue(jsonObject, TextDecoder.decodeText(new byte[]{}, 254), adBaseInfo.showUrl);
        }

        if (adBaseInfo.clickUrl != null && !adBaseInfo.clickUrl.equals("")) {
            JsonUtils.putValue(jsonObject, TextDecoder.decodeText(new byte[]{}, 217), adBaseInfo.clickUrl);
        }
        if (adBaseInfo.convUrl != null && !adBaseInfo.convUrl.equals("")) {
            JsonUtils.putValue(jsonObject, TextDecoder.decodeText(new byte[]{}, 229), adBaseInfo.convUrl);
        }
        if (adBaseInfo.adAttributeType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 239), adBaseInfo.adAttributeType);
        }
        // The nested H5Config is written via putJsonModel with no null check at this level. Any
        // handling of a null model happens inside JsonUtils.
        JsonUtils.putJsonModel(jsonObject, TextDecoder.decodeText(new byte[]{}, 67), adBaseInfo.apiExpParam);
        if (adBaseInfo.taskType != 0) {
            JsonUtils.putValue(jsonObject, TextDecoder.decodeText(new byte[]{}, 201), adBaseInfo.taskType);
        }
        if (adBaseInfo.campaignType != 0) {
            JsonUtils.putValue(jsonObject, TextDecoder.decodeText(new byte[]{}, 32), adBaseInfo.campaignType);
        }

        if (adBaseInfo.itemType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 17), adBaseInfo.itemType);
        }
        if (adBaseInfo.industryFirstLevelId != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 214), adBaseInfo.industryFirstLevelId);
        }
        // Booleans are written only when true. A false flag is left out and comes back as false
        // from optBoolean's default.
        if (adBaseInfo.extraClickReward) {
            JsonUtils.putValue(jsonObject, TextDecoder.decodeText(new byte[]{}, 226), adBaseInfo.extraClickReward);
        }
        if (adBaseInfo.enableClientProofreadTime) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 46), adBaseInfo.enableClientProofreadTime);
        }
        // The same instance that received the fields is returned. When the caller passed a target,
        // this is that target, not a copy.
        return jsonObject;
    }
}
