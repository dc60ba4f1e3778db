/*
 * Copies the fields of a RewardMonitorInfo into a JSONObject and back. parseJson and toJson only
 * cast the model and pass it to two private static helpers, which share no state. Reading uses the
 * opt getters, so missing or unreadable entries fall back to zero, false or empty text. Writing
 * adds only the fields that differ from those same defaults, so an object written out and read
 * back keeps its values. Each key is computed at call time by a decoder call that takes a byte
 * array and a number.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.monitor.RewardMonitorInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.decoder.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

/**
 * Reads and writes the fields of a {@link RewardMonitorInfo} from and to JSON.
 * Only non-default values are written.
 */
public final class RewardMonitorInfoJsonConverter implements JsonConverter {
    /**
     * Casts the model first, so any JsonModel that is not a RewardMonitorInfo fails with
     * ClassCastException before any parsing; a null json leaves the model unchanged.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fillRewardMonitorInfo((RewardMonitorInfo) model, json);
    }

    /**
     * Uses the same cast as parseJson; the returned object is the one passed in when it is
     * non-null, and a new one otherwise.
     */
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toRewardMonitorJson((RewardMonitorInfo) model, json);
    }

    /**
     * Assigns every field in turn and overwrites what the model held, so a field absent from json
     * is reset to its default rather than kept.
     */
    private static void fillRewardMonitorInfo(RewardMonitorInfo rewardMonitorInfo, JSONObject json) {
        // This return comes before any field is touched, so a null model is not dereferenced when
        // json is also null.
        if (json == null) {
            return;
        }
        // optInt yields 0 when the key is missing or its value cannot be read as a number; for
        // example, the text "3" gives 3, while "abc" gives 0.
        rewardMonitorInfo.loadType = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[0], 216));
        rewardMonitorInfo.loadStatus = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[0], 181));
        rewardMonitorInfo.adCount = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[0], 140));
        // optLong falls back to 0 in the same way; durations, sizes and ids are read as long, so
        // values beyond the int range are kept intact.
        rewardMonitorInfo.loadDataDuration = json.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[0], 194));
        rewardMonitorInfo.downloadDuration = json.optLong(StringDecoder.decode(new byte[0], 167));
        rewardMonitorInfo.totalDuration = json.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[0], 167));
        rewardMonitorInfo.downloadType = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[0], 147));
        rewardMonitorInfo.downloadSize = json.optLong(StringDecoder.decode(new byte[0], 154));
        rewardMonitorInfo.creativeId = json.optLong(StringDecoder.decode(new byte[0], 172));
        // optString gives empty text for a missing key, but a JSON null comes back as the text
        // "null", which the next check turns into empty text.
        rewardMonitorInfo.videoUrl = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 148));
        // Comparing against JSONObject.NULL.toString() also empties a field whose real value was
        // the literal string "null"; every string field below follows the same pattern.
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.videoUrl)) {
            rewardMonitorInfo.videoUrl = "";
        }
        rewardMonitorInfo.videoDuration = json.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[0], 43));
        rewardMonitorInfo.dataLoadInterval = json.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[0], 130));
        rewardMonitorInfo.dataDownloadInterval = json.optLong(StringDecoder.decode(new byte[0], 119));
        rewardMonitorInfo.adSceneType = json.optInt(StringDecoder.decode(new byte[0], 18));
        rewardMonitorInfo.renderDuration = json.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[0], 38));
        rewardMonitorInfo.currentDuration = json.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[0], 142));
        rewardMonitorInfo.pageStatus = json.optInt(StringDecoder.decode(new byte[0], 196));
        rewardMonitorInfo.subStage = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 184));
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.subStage)) {
            rewardMonitorInfo.subStage = "";
        }
        rewardMonitorInfo.launchFrom = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 123));
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.launchFrom)) {
            rewardMonitorInfo.launchFrom = "";
        }
        rewardMonitorInfo.rewardType = json.optInt(StringDecoder.decode(new byte[0], 238));
        rewardMonitorInfo.taskType = json.optInt(StringDecoder.decode(new byte[0], 66));
        rewardMonitorInfo.taskStep = json.optInt(StringDecoder.decode(new byte[0], 134));
        rewardMonitorInfo.posId = json.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[0], 80));
        rewardMonitorInfo.materialType = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[0], 211));
        rewardMonitorInfo.materialRenderType = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 113));
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.materialRenderType)) {
            rewardMonitorInfo.materialRenderType = "";
        }
        rewardMonitorInfo.operationType = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[0], 83));
        rewardMonitorInfo.tkRenderType = json.optInt(StringDecoder.decode(new byte[0], 28));
        rewardMonitorInfo.callbackType = json.optString(StringDecoder.decode(new byte[0], 177));
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.callbackType)) {
            rewardMonitorInfo.callbackType = "";
        }
        // optBoolean falls back to false, and it also accepts the text "true" or "false" in any
        // letter case.
        rewardMonitorInfo.enableRewardLayoutOptimise = json.optBoolean(StringDecoder.decode(new byte[0], 25));
        rewardMonitorInfo.enableFullscreenLayoutOptimise = json.optBoolean(StringDecoder.decode(new byte[0], 226));
        rewardMonitorInfo.rewardTaskType = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[0], 134));
        rewardMonitorInfo.fraudVerifyType = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[0], 196));
        rewardMonitorInfo.fraudVerifyCode = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[0], 73));
        rewardMonitorInfo.interceptReason = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 216));
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.interceptReason)) {
            rewardMonitorInfo.interceptReason = "";
        }
    }

    /**
     * Writes into the caller's object when one is given, so keys already in it stay unless they
     * are overwritten here; a field left at its default never removes an existing key.
     */
    private static JSONObject toRewardMonitorJson(RewardMonitorInfo rewardMonitorInfo, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        // Each number field is written only when it is non-zero; for example, a loadType of 0 is
        // skipped, and reading the result back gives 0 again because optInt defaults to 0, so the
        // round trip holds.
        if (rewardMonitorInfo.loadType != 0) {
            // Keys on this side come from decoder calls separate from those in
            // fillRewardMonitorInfo, so changing a key for one direction leaves the other
            // direction untouched.
            JsonUtils.putValue(result, Base64Decryptor.decodeBase64Decrypt(new byte[0], 225), rewardMonitorInfo.loadType);
        }
        if (rewardMonitorInfo.loadStatus != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 64), rewardMonitorInfo.loadStatus);
        }
        if (rewardMonitorInfo.adCount != 0) {
            JsonUtils.putValue(result, Base64Decryptor.decodeBase64Decrypt(new byte[0], 169), rewardMonitorInfo.adCount);
        }
        // Long fields use the same non-zero test as int fields, so a duration of 0 is left out,
        // and a missing key reads back as 0 through optLong.
        if (rewardMonitorInfo.loadDataDuration != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 60), rewardMonitorInfo.loadDataDuration);
        }
        if (rewardMonitorInfo.downloadDuration != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 117), rewardMonitorInfo.downloadDuration);
        }
        if (rewardMonitorInfo.totalDuration != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 161), rewardMonitorInfo.totalDuration);
        }
        if (rewardMonitorInfo.downloadType != 0) {
            JsonUtils.putValue(result, Base64Decryptor.decodeBase64Decrypt(new byte[0], 28), rewardMonitorInfo.downloadType);
        }
        if (rewardMonitorInfo.downloadSize != 0) {
            JsonUtils.putValue(result, Base64Decryptor.decodeBase64Decrypt(new byte[0], 205), rewardMonitorInfo.downloadSize);
        }
        if (rewardMonitorInfo.creativeId != 0) {
            JsonUtils.putValue(result, Base64Decryptor.decodeBase64Decrypt(new byte[0], 117), rewardMonitorInfo.creativeId);
        }
        // A string field is written only when it is neither null nor empty; null is checked first,
        // so equals is never called on null, and a null field reads back as empty text.
        if (rewardMonitorInfo.videoUrl != null && !rewardMonitorInfo.videoUrl.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 223), rewardMonitorInfo.videoUrl);
        }
        if (rewardMonitorInfo.videoDuration != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 84), rewardMonitorInfo.videoDuration);
        }
        if (rewardMonitorInfo.dataLoadInterval != 0) {
            JsonUtils.putValue(result, Base64Decryptor.decodeBase64Decrypt(new byte[0], 127), rewardMonitorInfo.dataLoadInterval);
        }
        if (rewardMonitorInfo.dataDownloadInterval != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 229), rewardMonitorInfo.dataDownloadInterval);
        }
        if (rewardMonitorInfo.adSceneType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 115), rewardMonitorInfo.adSceneType);
        }
        if (rewardMonitorInfo.renderDuration != 0) {
            JsonUtils.putValue(result, Base64Decryptor.decodeBase64Decrypt(new byte[0], 159), rewardMonitorInfo.renderDuration);
        }
        if (rewardMonitorInfo.currentDuration != 0) {
            JsonUtils.putValue(result, Base64Decryptor.decodeBase64Decrypt(new byte[0], 108), rewardMonitorInfo.currentDuration);
        }
        if (rewardMonitorInfo.pageStatus != 0) {
            JsonUtils.putValue(result, Base64Decryptor.decodeBase64Decrypt(new byte[0], 252), rewardMonitorInfo.pageStatus);
        }
        // The subStage and launchFrom guards match the videoUrl guard, so an empty stage or source
        // is omitted rather than written as an empty string.
        if (rewardMonitorInfo.subStage != null && !rewardMonitorInfo.subStage.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 32), rewardMonitorInfo.subStage);
        }
        if (rewardMonitorInfo.launchFrom != null && !rewardMonitorInfo.launchFrom.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 27), rewardMonitorInfo.launchFrom);
        }
        if (rewardMonitorInfo.rewardType != 0) {
            JsonUtils.putValue(result, Base64Decryptor.decodeBase64Decrypt(new byte[0], 214), rewardMonitorInfo.rewardType);
        }
        if (rewardMonitorInfo.taskType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 235), rewardMonitorInfo.taskType);
        }
        if (rewardMonitorInfo.taskStep != 0) {
            JsonUtils.putValue(result, Base64Decryptor.decodeBase64Decrypt(new byte[0], 84), rewardMonitorInfo.taskStep);
        }
        if (rewardMonitorInfo.posId != 0) {
            JsonUtils.putValue(result, Base64Decryptor.decodeBase64Decrypt(new byte[0], 85), rewardMonitorInfo.posId);
        }
        if (rewardMonitorInfo.materialType != 0) {
            JsonUtils.putValue(result, Base64Decryptor.decodeBase64Decrypt(new byte[0], 179), rewardMonitorInfo.materialType);
        }
        if (rewardMonitorInfo.materialRenderType != null && !rewardMonitorInfo.materialRenderType.equals("")) {
            JsonUtils.putValue(result, Base64Decryptor.decodeBase64Decrypt(new byte[0], 144), rewardMonitorInfo.materialRenderType);
        }
        if (rewardMonitorInfo.operationType != 0) {
            JsonUtils.putValue(result, Base64Decryptor.decodeBase64Decrypt(new byte[0], 215), rewardMonitorInfo.operationType);
        }
        if (rewardMonitorInfo.tkRenderType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 18), rewardMonitorInfo.tkRenderType);
        }
        if (rewardMonitorInfo.callbackType != null && !rewardMonitorInfo.callbackType.equals("")) {
            JsonUtils.putValue(result, Base64Decryptor.decodeBase64Decrypt(new byte[0], 80), rewardMonitorInfo.callbackType);
        }
        // A flag is written only when it is true, which matches the false default that optBoolean
        // returns on read.
        if (rewardMonitorInfo.enableRewardLayoutOptimise) {
            JsonUtils.putValue(result, Base64Decryptor.decodeBase64Decrypt(new byte[0], 167), rewardMonitorInfo.enableRewardLayoutOptimise);
        }
        if (rewardMonitorInfo.enableFullscreenLayoutOptimise) {
            JsonUtils.putValue(result, Base64Decryptor.decodeBase64Decrypt(new byte[0], 42), rewardMonitorInfo.enableFullscreenLayoutOptimise);
        }
        if (rewardMonitorInfo.rewardTaskType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 150), rewardMonitorInfo.rewardTaskType);
        }
        // The fraud fields follow the same non-zero rule, so a verify type or code of 0 cannot be
        // told apart from one that was never set.
        if (rewardMonitorInfo.fraudVerifyType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 99), rewardMonitorInfo.fraudVerifyType);
        }
        if (rewardMonitorInfo.fraudVerifyCode != 0) {
            JsonUtils.putValue(result, Base64Decryptor.decodeBase64Decrypt(new byte[0], 5), rewardMonitorInfo.fraudVerifyCode);
        }
        // interceptReason is the last optional entry; like the other strings, an empty reason adds
        // no key.
        if (rewardMonitorInfo.interceptReason != null && !rewardMonitorInfo.interceptReason.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 76), rewardMonitorInfo.interceptReason);
        }
        // Returns the object that was filled; when the caller passed one in, the caller's own
        // reference already holds these entries.
        return result;
    }
}
