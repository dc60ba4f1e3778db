/*
 * Converts an AdMatrixInfo.AdDataV2 model to and from org.json objects for the JsonConverter
 * interface. parseJson and toJson only cast the model and pass it to parseAdData and buildJson,
 * which walk the same fields in the same order. Parsing first fills the template list from a JSON
 * array. It then allocates a fresh model object for each sub-section and lets that object's own
 * parseJson read its nested JSON object. Building does the reverse, handing each field to
 * JsonUtils under a key, and every key comes from a StringDecoder.decode or
 * Base64Decryptor.decodeBase64Decrypt call made at the point of use.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.base.ParsableModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import app.decode.Base64Decryptor;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Has no fields; all work goes into the model and the JSONObject passed in on each call, so
 * nothing carries over between calls.
 */
public final class AdMatrixDataParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException for any JsonModel other than AdMatrixInfo.AdDataV2,
        // so callers must pass only that type to this converter.
        parseAdData((AdMatrixInfo.AdDataV2) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Same cast rule as parseJson; the returned object is whatever buildJson filled, which is
        // the caller's own object when a non-null one was passed.
        return buildJson((AdMatrixInfo.AdDataV2) jsonModel, jSONObject);
    }

    /**
     * Replaces each field it touches with a new object rather than merging into what was there, so
     * earlier values of these fields are lost once parsing gets past the null check.
     */
    private static void parseAdData(AdMatrixInfo.AdDataV2 adDataV2, JSONObject jSONObject) {
        // A null source leaves the model exactly as it was, including whatever templateDataList
        // held before.
        if (jSONObject == null) {
            return;
        }
        // The list is reset before the array is looked up, so a source with no template array
        // still yields an empty, non-null list; for example, parsing {} leaves templateDataList
        // with size 0.
        adDataV2.templateDataList = new ArrayList<>();
        // optJSONArray returns null both when the key is absent and when its value is not an
        // array, and both cases skip the loop.
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(new byte[]{}, 249));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                // One TemplateData per array index, in array order, so an array of three entries
                // gives a list of three. optJSONObject returns null for an entry that is not an
                // object, and that null is passed as is to TemplateData.parseJson.
                ParsableModel templateData = new AdMatrixInfo.TemplateData();
                templateData.parseJson(optJSONArray.optJSONObject(i));
                // The entry is held as the parsable base type, so the list is used raw
                ((List) adDataV2.templateDataList).add(templateData);
            }
        }
        // From here on, each sub-model is assigned to its field before it parses. optJSONObject
        // yields null for a missing or non-object key, so every field below is set to a fresh
        // object even when the source lacks its section; how each parseJson treats that null is up
        // to the sub-model class.
        adDataV2.bottomBannerInfo = new AdMatrixInfo.BottomBannerInfo();
        adDataV2.bottomBannerInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 213)));
        adDataV2.actionBarInfo = new AdMatrixInfo.ActionBarInfoNew();
        // This key comes from Base64Decryptor.decodeBase64Decrypt instead of StringDecoder.decode.
        // Either way the returned string is looked up as is, and if it does not match the source
        // key, the sub-model is silently handed null to parse.
        adDataV2.actionBarInfo.parseJson(jSONObject.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 61)));
        adDataV2.aggregationCardInfo = new AdMatrixInfo.AggregationCardInfo();
        adDataV2.aggregationCardInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 150)));
        adDataV2.halfCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.halfCardInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 108)));
        adDataV2.endCardInfo = new AdMatrixInfo.EndCardInfo();
        adDataV2.endCardInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 8)));
        adDataV2.interstitialCardInfo = new AdMatrixInfo.InterstitialCardInfo();
        adDataV2.interstitialCardInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 197)));
        adDataV2.feedInfo = new AdMatrixInfo.FeedInfo();
        adDataV2.feedInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 109)));
        adDataV2.feedTKCardInfo = new AdMatrixInfo.FeedTKInfo();
        adDataV2.feedTKCardInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 227)));
        // The two live-feed sections reuse the FeedInfo type of feedInfo, so any change to
        // FeedInfo parsing affects all three fields at once.
        adDataV2.adUnionFeedLiveMediaInfo = new AdMatrixInfo.FeedInfo();
        adDataV2.adUnionFeedLiveMediaInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 32)));
        adDataV2.adUnionFeedLiveTemplateInfo = new AdMatrixInfo.FeedInfo();
        adDataV2.adUnionFeedLiveTemplateInfo.parseJson(jSONObject.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 67)));
        // BaseMatrixTemplate is the shared type for the plain template sections such as this one
        // and many of the TK fields below; sections that need more use their own AdMatrixInfo
        // types.
        adDataV2.complianceCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.complianceCardInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 206)));
        adDataV2.downloadConfirmCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.downloadConfirmCardInfo.parseJson(jSONObject.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 84)));
        adDataV2.splashInfo = new AdMatrixInfo.SplashInfo();
        adDataV2.splashInfo.parseJson(jSONObject.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 152)));
        adDataV2.neoVideoInfo = new AdMatrixInfo.NeoVideoInfo();
        adDataV2.neoVideoInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 180)));
        adDataV2.fullScreenInfo = new AdMatrixInfo.FullScreenInfo();
        adDataV2.fullScreenInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 216)));
        adDataV2.middleTKCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.middleTKCardInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 56)));
        adDataV2.actionBarTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.actionBarTKInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 44)));
        adDataV2.topBarTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.topBarTKInfo.parseJson(jSONObject.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 188)));
        adDataV2.splashPlayCardTKInfo = new AdMatrixInfo.SplashPlayCardTKInfo();
        adDataV2.splashPlayCardTKInfo.parseJson(jSONObject.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 100)));
        adDataV2.splashEndCardTKInfo = new AdMatrixInfo.SplashEndCardTKInfo();
        adDataV2.splashEndCardTKInfo.parseJson(jSONObject.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 114)));
        adDataV2.topFloorTKInfo = new AdMatrixInfo.TopFloorTKInfo();
        adDataV2.topFloorTKInfo.parseJson(jSONObject.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 36)));
        adDataV2.activityMiddlePageInfo = new AdMatrixInfo.ActivityMiddlePageInfo();
        adDataV2.activityMiddlePageInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 59)));
        adDataV2.bannerTKInfo = new AdMatrixInfo.AdBannerTKInfo();
        adDataV2.bannerTKInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 68)));
        adDataV2.confirmTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.confirmTKInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 172)));
        adDataV2.playendTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.playendTKInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 138)));
        adDataV2.activityTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.activityTKInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 243)));
        adDataV2.neoTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.neoTKInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 249)));
        // The reward-video, merchant and push sections each have their own model type, so their
        // parsing rules live in those classes and not here.
        adDataV2.rewardVideoInteractInfo = new AdMatrixInfo.RewardVideoInteractInfo();
        adDataV2.rewardVideoInteractInfo.parseJson(jSONObject.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 128)));
        adDataV2.rewardVideoTaskInfo = new AdMatrixInfo.RewardVideoTaskInfo();
        adDataV2.rewardVideoTaskInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 220)));
        adDataV2.rewardWebTaskCloseInfo = new AdMatrixInfo.RewardWebTaskCloseInfo();
        adDataV2.rewardWebTaskCloseInfo.parseJson(jSONObject.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 19)));
        adDataV2.merchantLiveReservationInfo = new AdMatrixInfo.MerchantLiveReservationInfo();
        adDataV2.merchantLiveReservationInfo.parseJson(jSONObject.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 235)));
        adDataV2.pushTKInfo = new AdMatrixInfo.PushTKInfo();
        adDataV2.pushTKInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 71)));
        adDataV2.splashActionBarInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.splashActionBarInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 86)));
        adDataV2.videoLiveTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.videoLiveTKInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 217)));
        adDataV2.preLandingPageTKInfo = new AdMatrixInfo.PreLandingPageTKInfo();
        adDataV2.preLandingPageTKInfo.parseJson(jSONObject.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 130)));
        adDataV2.installedActivateInfo = new AdMatrixInfo.InstalledActivateInfo();
        adDataV2.installedActivateInfo.parseJson(jSONObject.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 210)));
        adDataV2.videoImageTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.videoImageTKInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 250)));
        // A new section needs an allocate-and-parse pair here and a matching put in buildJson;
        // with only the pair, the section is read but never written back out.
        adDataV2.dynamicAdStyleInfo = new AdMatrixInfo.DynamicAdStyleInfo();
        adDataV2.dynamicAdStyleInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 131)));
    }

    /**
     * Writes each field of the model under its key and returns the target. Nothing is cleared
     * first, so keys already present in a passed-in object that are not written here stay in the
     * result.
     */
    private static JSONObject buildJson(AdMatrixInfo.AdDataV2 adDataV2, JSONObject jSONObject) {
        // A null target gets a fresh JSONObject, so toJson(model, null) returns a new object
        // holding only this model's entries.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The template list goes through putValue rather than putJsonModel because it is a list of
        // models, not one model; converting its entries is left to JsonUtils.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 6), adDataV2.templateDataList);
        // Each sub-model goes through putJsonModel; what it writes for a null field, such as on a
        // model that was never parsed, is decided by JsonUtils.
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode(new byte[]{}, 30), adDataV2.bottomBannerInfo);
        JsonUtils.putJsonModel(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 219), adDataV2.actionBarInfo);
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode(new byte[]{}, 69), adDataV2.aggregationCardInfo);
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode(new byte[]{}, 121), adDataV2.halfCardInfo);
        JsonUtils.putJsonModel(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 227), adDataV2.endCardInfo);
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode(new byte[]{}, 209), adDataV2.interstitialCardInfo);
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode(new byte[]{}, 219), adDataV2.feedInfo);
        JsonUtils.putJsonModel(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 69), adDataV2.feedTKCardInfo);
        JsonUtils.putJsonModel(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 235), adDataV2.adUnionFeedLiveMediaInfo);
        JsonUtils.putJsonModel(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 197), adDataV2.adUnionFeedLiveTemplateInfo);
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode(new byte[]{}, 59), adDataV2.complianceCardInfo);
        JsonUtils.putJsonModel(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 112), adDataV2.downloadConfirmCardInfo);
        JsonUtils.putJsonModel(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 77), adDataV2.splashInfo);
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode(new byte[]{}, 177), adDataV2.neoVideoInfo);
        // Like the parse side, some keys here come from Base64Decryptor and some from
        // StringDecoder, and each call is made afresh on every build rather than cached.
        JsonUtils.putJsonModel(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 200), adDataV2.fullScreenInfo);
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode(new byte[]{}, 42), adDataV2.middleTKCardInfo);
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode(new byte[]{}, 169), adDataV2.actionBarTKInfo);
        JsonUtils.putJsonModel(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 46), adDataV2.topBarTKInfo);
        JsonUtils.putJsonModel(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 75), adDataV2.splashPlayCardTKInfo);
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode(new byte[]{}, 42), adDataV2.splashEndCardTKInfo);
        JsonUtils.putJsonModel(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 220), adDataV2.topFloorTKInfo);
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode(new byte[]{}, 108), adDataV2.activityMiddlePageInfo);
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode(new byte[]{}, 23), adDataV2.bannerTKInfo);
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode(new byte[]{}, 97), adDataV2.confirmTKInfo);
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode(new byte[]{}, 26), adDataV2.playendTKInfo);
        JsonUtils.putJsonModel(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 236), adDataV2.activityTKInfo);
        JsonUtils.putJsonModel(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 59), adDataV2.neoTKInfo);
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode(new byte[]{}, 64), adDataV2.rewardVideoInteractInfo);
        JsonUtils.putJsonModel(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 26), adDataV2.rewardVideoTaskInfo);
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode(new byte[]{}, 196), adDataV2.rewardWebTaskCloseInfo);
        JsonUtils.putJsonModel(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 63), adDataV2.merchantLiveReservationInfo);
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode(new byte[]{}, 204), adDataV2.pushTKInfo);
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode(new byte[]{}, 138), adDataV2.splashActionBarInfo);
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode(new byte[]{}, 79), adDataV2.videoLiveTKInfo);
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode(new byte[]{}, 19), adDataV2.preLandingPageTKInfo);
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode(new byte[]{}, 209), adDataV2.installedActivateInfo);
        JsonUtils.putJsonModel(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 60), adDataV2.videoImageTKInfo);
        // This final entry mirrors the last section read in parseAdData, so both methods cover the
        // same set of fields.
        JsonUtils.putJsonModel(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 87), adDataV2.dynamicAdStyleInfo);
        // Returns the same instance that was passed in, or the one created above, so a caller that
        // passed its own object can ignore the return value.
        return jSONObject;
    }
}
