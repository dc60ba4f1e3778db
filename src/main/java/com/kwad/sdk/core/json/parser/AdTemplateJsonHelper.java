/*
 * Maps an AdTemplate to and from an org.json JSONObject, field by field, with every key produced
 * at call time by StringDecoder.decode or Base64Decryptor.decodeBase64Decrypt. The public
 * parseJson and toJson methods of JsonConverter only cast the model and hand off to the private
 * readTemplate and writeTemplate. Reading overwrites every listed field, falling back to the opt*
 * defaults for missing keys and building fresh nested models that parse their own sub-objects.
 * Writing adds most fields only when they differ from their defaults and writes a handful
 * unconditionally. The helper keeps no state, so calls need no particular order.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.core.response.model.PageInfo;
import com.kwad.sdk.core.response.model.VideoPlayerStatus;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.utils.JsonUtils;
import com.t.n.StringDecoder;

import java.util.ArrayList;

import app.decode.Base64Decryptor;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads an {@link AdTemplate} from JSON and writes it back.
 */
public final class AdTemplateJsonHelper implements JsonConverter {
    /**
     * Assigns each field from its key, in order; on a null object it returns at once and leaves
     * the template untouched, so values already in it survive.
     */
    private static void readTemplate(AdTemplate adTemplate, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optString yields an empty string for a missing key, and the check below also turns the
        // literal text "null" (what optString returns for a JSON null) into an empty string, so
        // these string fields never hold the word null; impAdExtra, extra and mUniqueId repeat the
        // same two steps.
        adTemplate.mOriginJString = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 76));
        if (JSONObject.NULL.toString().equals(adTemplate.mOriginJString)) {
            adTemplate.mOriginJString = "";
        }
        adTemplate.posId = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 63));
        adTemplate.adStyle = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 144));
        adTemplate.type = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 88));
        adTemplate.contentType = jSONObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 242));
        // The list is replaced with a new empty one even when the array key is absent, so after
        // parsing adInfoList is never null; an array of three objects yields three AdInfo entries
        // in the same order.
        adTemplate.adInfoList = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 63));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                AdInfo adInfo = new AdInfo();
                // optJSONObject returns null for an element that is not an object; an entry is
                // still added for every index, and how a null is handled is left to
                // AdInfo.parseJson.
                adInfo.parseJson(optJSONArray.optJSONObject(i));
                adTemplate.adInfoList.add(adInfo);
            }
        }
        adTemplate.impAdExtra = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 255));
        if (JSONObject.NULL.toString().equals(adTemplate.impAdExtra)) {
            adTemplate.impAdExtra = "";
        }
        adTemplate.llsid = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 42));
        // Missing keys fall back to the opt* defaults: false for booleans, 0 for ints and longs,
        // so a field absent from the JSON is reset rather than kept.
        adTemplate.mIsFromContent = jSONObject.optBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 89));
        adTemplate.extra = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 42));
        if (JSONObject.NULL.toString().equals(adTemplate.extra)) {
            adTemplate.extra = "";
        }
        adTemplate.mUniqueId = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 149));
        if (JSONObject.NULL.toString().equals(adTemplate.mUniqueId)) {
            adTemplate.mUniqueId = "";
        }
        adTemplate.mBidEcpm = jSONObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 108));
        // Like the other nested models below, the scene is always a new instance, and its
        // parseJson receives whatever optJSONObject returns, including null when the key is
        // missing.
        adTemplate.mAdScene = new SceneImpl();
        adTemplate.mAdScene.parseJson(jSONObject.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 4)));
        adTemplate.realShowType = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 125));
        adTemplate.mInitVoiceStatus = jSONObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 165));
        adTemplate.mMediaPlayerType = jSONObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 253));
        adTemplate.mVideoPlayerStatus = new VideoPlayerStatus();
        adTemplate.mVideoPlayerStatus.parseJson(jSONObject.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 231)));
        // The fallback for a missing key comes from parsing a decoded string with the Long
        // constructor, so decoded text that is not a valid number would throw
        // NumberFormatException on every parse; mVisibleTimeParam on the next line takes its
        // fallback the same way.
        adTemplate.mOutClickTimeParam = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 16), new Long(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 102)).longValue());
        adTemplate.mVisibleTimeParam = jSONObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 185), new Long(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 127)).longValue());
        adTemplate.mIsLeftSlipStatus = jSONObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 207));
        adTemplate.mPhotoResponseType = jSONObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 0));
        adTemplate.mPageInfo = new PageInfo();
        adTemplate.mPageInfo.parseJson(jSONObject.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 202)));
        // The Boolean(String) constructor gives true only for the text "true" in any letter case,
        // so for any other decoded text the fallback for a missing key is false; fromCache below
        // takes its fallback the same way.
        adTemplate.mIsForceJumpLandingPage = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, 228), new Boolean(StringDecoder.decode(new byte[]{}, 255)).booleanValue());
        adTemplate.mIsAudioEnable = jSONObject.optBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 8));
        adTemplate.mRewardVerifyCalled = jSONObject.optBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 117));
        adTemplate.isWebViewDownload = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, 222));
        adTemplate.watched = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, 224));
        adTemplate.swipeAngle = jSONObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 89));
        adTemplate.converted = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, 39));
        adTemplate.fromCache = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, 154), new Boolean(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 71)).booleanValue());
        adTemplate.loadDataTime = jSONObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 152));
        adTemplate.showStartTime = jSONObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 120));
        adTemplate.notNetworkRequest = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, 45));
        adTemplate.downloadDuration = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 103));
        adTemplate.adLoadTotalTime = jSONObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 130));
        adTemplate.adShowStartTimeStamp = jSONObject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 147));
        adTemplate.mAdStatusInfo = new AdStatusInfo();
        adTemplate.mAdStatusInfo.parseJson(jSONObject.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 44)));
        adTemplate.adVideoPreCacheConfig = new AdVideoPreCacheConfig();
        adTemplate.adVideoPreCacheConfig.parseJson(jSONObject.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 133)));
        adTemplate.isNativeRewardPreview = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, 64));
        adTemplate.mInstallApkFromSDK = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, 86));
        adTemplate.mInstallApkFormUser = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, 199));
        adTemplate.mClickOpenAppStore = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, 50));
        // Both trace element strings get the same "null"-to-empty cleanup as the earlier string
        // fields.
        adTemplate.mDataLoadTraceElement = jSONObject.optString(StringDecoder.decode(new byte[]{}, 142));
        if (JSONObject.NULL.toString().equals(adTemplate.mDataLoadTraceElement)) {
            adTemplate.mDataLoadTraceElement = "";
        }
        adTemplate.mDataCacheTraceElement = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 187));
        if (JSONObject.NULL.toString().equals(adTemplate.mDataCacheTraceElement)) {
            adTemplate.mDataCacheTraceElement = "";
        }
        // downLoadType falls back to a decoded string parsed by the Integer constructor, which
        // throws NumberFormatException if that text is not an integer.
        adTemplate.downLoadType = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 224), new Integer(StringDecoder.decode(new byte[]{}, 96)).intValue());
    }

    /**
     * Fills the object passed in, or a new one when null is passed, and returns that same object,
     * so a caller can hand in an existing JSONObject to add these fields to it.
     */
    private static JSONObject writeTemplate(AdTemplate adTemplate, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Strings are written only when non-null and non-empty, numbers only when non-zero and
        // booleans only when true; for example posId 0 adds no key while posId 42 adds the long
        // 42. On the read side a missing key gives 0, false or an empty string, the same values
        // these checks skip.
        if (!(adTemplate.mOriginJString == null || adTemplate.mOriginJString.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 144), adTemplate.mOriginJString);
        }
        if (adTemplate.posId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 183), adTemplate.posId);
        }
        if (adTemplate.adStyle != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 50), adTemplate.adStyle);
        }
        if (adTemplate.type != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 244), adTemplate.type);
        }
        if (adTemplate.contentType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 144), adTemplate.contentType);
        }
        // adInfoList has no emptiness or null check and goes straight to JsonUtils.putValue, so an
        // empty list is passed on as well; what is stored for it is decided by JsonUtils.
        JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 242), adTemplate.adInfoList);
        if (!(adTemplate.impAdExtra == null || adTemplate.impAdExtra.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 141), adTemplate.impAdExtra);
        }
        if (adTemplate.llsid != 0) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 162), adTemplate.llsid);
        }
        // A false boolean leaves no key at all, and optBoolean reads that missing key back as
        // false.
        if (adTemplate.mIsFromContent) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 137), adTemplate.mIsFromContent);
        }
        if (!(adTemplate.extra == null || adTemplate.extra.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 236), adTemplate.extra);
        }
        if (!(adTemplate.mUniqueId == null || adTemplate.mUniqueId.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 148), adTemplate.mUniqueId);
        }
        if (adTemplate.mBidEcpm != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 239), adTemplate.mBidEcpm);
        }
        // Nested models go through JsonUtils.putJsonModel rather than putValue, with no null check
        // here; the same holds for the player status, page info, status info and pre-cache config
        // calls below.
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode(new byte[]{}, 2), adTemplate.mAdScene);
        if (adTemplate.realShowType != 0) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 217), adTemplate.realShowType);
        }
        if (adTemplate.mInitVoiceStatus != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 10), adTemplate.mInitVoiceStatus);
        }
        if (adTemplate.mMediaPlayerType != 0) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 199), adTemplate.mMediaPlayerType);
        }
        JsonUtils.putJsonModel(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 153), adTemplate.mVideoPlayerStatus);
        // These two time parameters are written even when zero, unlike the neighbouring numeric
        // fields, so their keys appear in every output.
        JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 145), adTemplate.mOutClickTimeParam);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 108), adTemplate.mVisibleTimeParam);
        if (adTemplate.mIsLeftSlipStatus != 0) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 175), adTemplate.mIsLeftSlipStatus);
        }
        if (adTemplate.mPhotoResponseType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 15), adTemplate.mPhotoResponseType);
        }
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode(new byte[]{}, 89), adTemplate.mPageInfo);
        // mIsForceJumpLandingPage is written whether true or false, and fromCache further down is
        // treated the same way.
        JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 116), adTemplate.mIsForceJumpLandingPage);
        if (adTemplate.mIsAudioEnable) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 160), adTemplate.mIsAudioEnable);
        }
        if (adTemplate.mRewardVerifyCalled) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 137), adTemplate.mRewardVerifyCalled);
        }
        if (adTemplate.isWebViewDownload) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 58), adTemplate.isWebViewDownload);
        }
        if (adTemplate.watched) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 110), adTemplate.watched);
        }
        if (adTemplate.swipeAngle != 0) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 51), adTemplate.swipeAngle);
        }
        if (adTemplate.converted) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 159), adTemplate.converted);
        }
        JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 36), adTemplate.fromCache);
        if (adTemplate.loadDataTime != 0) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 32), adTemplate.loadDataTime);
        }
        if (adTemplate.showStartTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 51), adTemplate.showStartTime);
        }
        if (adTemplate.notNetworkRequest) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 217), adTemplate.notNetworkRequest);
        }
        if (adTemplate.downloadDuration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 119), adTemplate.downloadDuration);
        }
        if (adTemplate.adLoadTotalTime != 0) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 72), adTemplate.adLoadTotalTime);
        }
        if (adTemplate.adShowStartTimeStamp != 0) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 133), adTemplate.adShowStartTimeStamp);
        }
        // Status info and pre-cache config are emitted whenever this method runs, in the same
        // unconditional way as the other nested models.
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode(new byte[]{}, 155), adTemplate.mAdStatusInfo);
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode(new byte[]{}, 173), adTemplate.adVideoPreCacheConfig);
        if (adTemplate.isNativeRewardPreview) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 107), adTemplate.isNativeRewardPreview);
        }
        if (adTemplate.mInstallApkFromSDK) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 197), adTemplate.mInstallApkFromSDK);
        }
        if (adTemplate.mInstallApkFormUser) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 160), adTemplate.mInstallApkFormUser);
        }
        if (adTemplate.mClickOpenAppStore) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 9), adTemplate.mClickOpenAppStore);
        }
        // Trace element strings follow the same non-null, non-empty rule as the other strings, so
        // the empty string that readTemplate substitutes for "null" is never written back.
        if (!(adTemplate.mDataLoadTraceElement == null || adTemplate.mDataLoadTraceElement.equals(""))) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 57), adTemplate.mDataLoadTraceElement);
        }
        if (!(adTemplate.mDataCacheTraceElement == null || adTemplate.mDataCacheTraceElement.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 103), adTemplate.mDataCacheTraceElement);
        }
        // downLoadType is written even when zero, the last of the values emitted without a default
        // check.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 22), adTemplate.downLoadType);
        return jSONObject;
    }

    /**
     * The cast assumes the model is an AdTemplate; any other JsonModel throws ClassCastException
     * before any field is read.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readTemplate((AdTemplate) jsonModel, jSONObject);
    }

    /**
     * Same cast as parseJson; the returned object is whatever writeTemplate filled, which is the
     * argument itself when it was non-null.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeTemplate((AdTemplate) jsonModel, jSONObject);
    }
}
