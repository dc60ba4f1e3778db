/*
 * Converts an AdInfo model to and from a JSONObject through the generic JsonConverter interface.
 * The two public overrides cast the model and hand it to a private reader or writer. The reader
 * gives every nested model on the AdInfo a fresh instance and lets that instance read its own
 * sub-object, while scalar fields come straight from the opt getters. The writer mirrors this: it
 * always emits nested models and skips scalars that hold their default, so a default left out on
 * write comes back as the same default on read. Every JSON key is computed at runtime by a decode
 * call rather than written as a literal.
 */
package com.kwad.sdk.core.json.parser;

import app.decode.Base64Decryptor;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.t.n.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdInfoJsonConverter implements JsonConverter {
  @Override
  public final void parseJson(JsonModel model, JSONObject json) {
    // The cast is unchecked, so passing any model that is not an AdInfo throws ClassCastException.
    parseAdInfo((AdInfo) model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json) {
    // The same unchecked cast applies here; the result is the passed object filled in, or a new
    // one when it was null.
    return toJson((AdInfo) model, json);
  }

  private static void parseAdInfo(AdInfo adInfo, JSONObject json) {
    // A null source leaves the AdInfo exactly as it was, with none of its fields reset or
    // replaced.
    if (json == null) {
      return;
    }
    adInfo.adBaseInfo = new AdInfo.AdBaseInfo();
    // optJSONObject yields null when the key is absent or its value is not an object, and the new
    // sub-model receives that null as is, so what it then holds depends on its own parseJson.
    adInfo.adBaseInfo.parseJson(json.optJSONObject(Base64Decryptor.decode(new byte[]{}, 237)));

    adInfo.advertiserInfo = new AdInfo.AdvertiserInfo();
    adInfo.advertiserInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 18)));

    adInfo.adConversionInfo = new AdInfo.AdConversionInfo();
    adInfo.adConversionInfo.parseJson(json.optJSONObject(Base64Decryptor.decode(new byte[]{}, 206)));

    adInfo.adMaterialInfo = new AdInfo.AdMaterialInfo();
    adInfo.adMaterialInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 254)));

    // The list is always replaced, so a missing array leaves an empty list rather than null or the
    // previous entries.
    adInfo.adTrackInfoList = new ArrayList<AdInfo.AdTrackInfo>();
    JSONArray adTrackInfoListArray = json.optJSONArray(Base64Decryptor.decode(new byte[]{}, 222));
    if (adTrackInfoListArray != null) {
      for (int i = 0; i < adTrackInfoListArray.length(); i++) {
        AdInfo.AdTrackInfo adTrackInfoListItem = new AdInfo.AdTrackInfo();
        // An element that is not an object becomes null here, yet an item is still created and
        // added, so the list length always equals the array length.
        adTrackInfoListItem.parseJson(adTrackInfoListArray.optJSONObject(i));
        adInfo.adTrackInfoList.add(adTrackInfoListItem);
      }
    }

    adInfo.downloadSafeInfo = new AdInfo.DownloadSafeInfo();
    adInfo.downloadSafeInfo.parseJson(json.optJSONObject(Base64Decryptor.decode(new byte[]{}, 59)));

    adInfo.unDownloadConf = new AdInfo.UnDownloadConf();
    adInfo.unDownloadConf.parseJson(json.optJSONObject(Base64Decryptor.decode(new byte[]{}, 79)));

    // optInt and optLong return 0 for a missing or non-numeric key, which is the same value the
    // writer treats as absent.
    adInfo.status = json.optInt(Base64Decryptor.decode(new byte[]{}, 249));

    adInfo.progress = json.optInt(StringDecoder.decode(new byte[]{}, 154));

    adInfo.soFarBytes = json.optLong(Base64Decryptor.decode(new byte[]{}, 89));

    adInfo.totalBytes = json.optLong(Base64Decryptor.decode(new byte[]{}, 186));

    adInfo.downloadFilePath = json.optString(StringDecoder.decode(new byte[]{}, 176));
    // optString turns a JSON null into the text null, and this check maps that back to an empty
    // string; a real string value equal to that text is cleared as well.
    if (JSONObject.NULL.toString().equals(adInfo.downloadFilePath)) {
      adInfo.downloadFilePath = "";
    }

    adInfo.downloadId = json.optString(StringDecoder.decode(new byte[]{}, 36));
    if (JSONObject.NULL.toString().equals(adInfo.downloadId)) {
      adInfo.downloadId = "";
    }

    adInfo.mStartDownloadTime = json.optLong(Base64Decryptor.decode(new byte[]{}, 65));

    adInfo.adPreloadInfo = new AdInfo.AdPreloadInfo();
    adInfo.adPreloadInfo.parseJson(json.optJSONObject(Base64Decryptor.decode(new byte[]{}, 185)));

    adInfo.adSplashInfo = new AdInfo.AdSplashInfo();
    adInfo.adSplashInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 197)));

    adInfo.adBannerInfo = new AdInfo.AdBannerInfo();
    adInfo.adBannerInfo.parseJson(json.optJSONObject(Base64Decryptor.decode(new byte[]{}, 141)));

    adInfo.adDrawInfo = new AdInfo.AdDrawInfo();
    adInfo.adDrawInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 231)));

    // adStyleInfo and adStyleInfo2 share one class but are filled from separate keys, each into
    // its own new instance.
    adInfo.adStyleInfo = new AdStyleInfo();
    adInfo.adStyleInfo.parseJson(json.optJSONObject(Base64Decryptor.decode(new byte[]{}, 30)));

    adInfo.adStyleInfo2 = new AdStyleInfo();
    adInfo.adStyleInfo2.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 246)));

    adInfo.adAggregateInfo = new AdInfo.AdAggregateInfo();
    adInfo.adAggregateInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 210)));

    adInfo.adRewardInfo = new AdInfo.AdRewardInfo();
    adInfo.adRewardInfo.parseJson(json.optJSONObject(Base64Decryptor.decode(new byte[]{}, 150)));

    adInfo.serverExt = json.optString(Base64Decryptor.decode(new byte[]{}, 209));
    if (JSONObject.NULL.toString().equals(adInfo.serverExt)) {
      adInfo.serverExt = "";
    }

    adInfo.adStyleConfInfo = new AdInfo.AdStyleConfInfo();
    adInfo.adStyleConfInfo.parseJson(json.optJSONObject(Base64Decryptor.decode(new byte[]{}, 122)));

    adInfo.fullScreenVideoInfo = new AdInfo.FullScreenVideoInfo();
    adInfo.fullScreenVideoInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 15)));

    adInfo.adFeedInfo = new AdInfo.AdFeedInfo();
    adInfo.adFeedInfo.parseJson(json.optJSONObject(Base64Decryptor.decode(new byte[]{}, 199)));

    adInfo.adInsertScreenInfo = new AdInfo.AdInsertScreenInfo();
    adInfo.adInsertScreenInfo.parseJson(json.optJSONObject(Base64Decryptor.decode(new byte[]{}, 93)));

    adInfo.adProductInfo = new AdProductInfo();
    adInfo.adProductInfo.parseJson(json.optJSONObject(Base64Decryptor.decode(new byte[]{}, 85)));

    // A missing ocpcActionType reads as 0, which is also the value for which the writer omits the
    // key.
    adInfo.ocpcActionType = json.optInt(Base64Decryptor.decode(new byte[]{}, 167));

    adInfo.adMatrixInfo = new AdMatrixInfo();
    adInfo.adMatrixInfo.parseJson(json.optJSONObject(Base64Decryptor.decode(new byte[]{}, 100)));

    adInfo.trace = json.optString(StringDecoder.decode(new byte[]{}, 199));
    if (JSONObject.NULL.toString().equals(adInfo.trace)) {
      adInfo.trace = "";
    }
  }

  /**
   * When a target is supplied the writer puts into it directly, so keys already present are
   * overwritten or kept alongside; a null target gets a new JSONObject.
   */
  private static JSONObject toJson(AdInfo adInfo, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    // Nested models are passed to putModel unconditionally, whatever their content, and how a null
    // model gets stored is left to JsonUtils.
    JsonUtils.putModel(json, StringDecoder.decode(new byte[]{}, 10), adInfo.adBaseInfo);

    JsonUtils.putModel(json, StringDecoder.decode(new byte[]{}, 116), adInfo.advertiserInfo);

    JsonUtils.putModel(json, Base64Decryptor.decode(new byte[]{}, 67), adInfo.adConversionInfo);

    JsonUtils.putModel(json, Base64Decryptor.decode(new byte[]{}, 59), adInfo.adMaterialInfo);

    // The track list goes through putValue rather than putModel, because it is a collection of
    // models rather than a single one.
    JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 22), adInfo.adTrackInfoList);

    JsonUtils.putModel(json, StringDecoder.decode(new byte[]{}, 247), adInfo.downloadSafeInfo);

    JsonUtils.putModel(json, StringDecoder.decode(new byte[]{}, 237), adInfo.unDownloadConf);

    // Numbers are written only when nonzero; for example, progress 0 produces no key, and reading
    // that object back gives 0 again through optInt.
    if (adInfo.status != 0) {
      JsonUtils.putValue(json, Base64Decryptor.decode(new byte[]{}, 33), adInfo.status);
    }
    if (adInfo.progress != 0) {
      JsonUtils.putValue(json, Base64Decryptor.decode(new byte[]{}, 53), adInfo.progress);
    }
    if (adInfo.soFarBytes != 0) {
      JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 182), adInfo.soFarBytes);
    }
    if (adInfo.totalBytes != 0) {
      JsonUtils.putValue(json, Base64Decryptor.decode(new byte[]{}, 189), adInfo.totalBytes);
    }
    // Strings are written only when they are non-null and non-empty, matching the reader, which
    // turns a missing key or a JSON null into an empty string.
    if (adInfo.downloadFilePath != null && !adInfo.downloadFilePath.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 32), adInfo.downloadFilePath);
    }
    if (adInfo.downloadId != null && !adInfo.downloadId.equals("")) {
      JsonUtils.putValue(json, Base64Decryptor.decode(new byte[]{}, 68), adInfo.downloadId);
    }
    if (adInfo.mStartDownloadTime != 0) {
      JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 63), adInfo.mStartDownloadTime);
    }

    JsonUtils.putModel(json, Base64Decryptor.decode(new byte[]{}, 182), adInfo.adPreloadInfo);

    JsonUtils.putModel(json, StringDecoder.decode(new byte[]{}, 69), adInfo.adSplashInfo);

    JsonUtils.putModel(json, Base64Decryptor.decode(new byte[]{}, 116), adInfo.adBannerInfo);

    JsonUtils.putModel(json, Base64Decryptor.decode(new byte[]{}, 248), adInfo.adDrawInfo);

    JsonUtils.putModel(json, StringDecoder.decode(new byte[]{}, 121), adInfo.adStyleInfo);

    JsonUtils.putModel(json, StringDecoder.decode(new byte[]{}, 182), adInfo.adStyleInfo2);

    JsonUtils.putModel(json, StringDecoder.decode(new byte[]{}, 202), adInfo.adAggregateInfo);

    JsonUtils.putModel(json, Base64Decryptor.decode(new byte[]{}, 64), adInfo.adRewardInfo);

    // serverExt follows the same rule as the other strings, so an empty value is dropped instead
    // of being stored as an empty key.
    if (adInfo.serverExt != null && !adInfo.serverExt.equals("")) {
      JsonUtils.putValue(json, Base64Decryptor.decode(new byte[]{}, 211), adInfo.serverExt);
    }

    JsonUtils.putModel(json, StringDecoder.decode(new byte[]{}, 163), adInfo.adStyleConfInfo);

    JsonUtils.putModel(json, Base64Decryptor.decode(new byte[]{}, 8), adInfo.fullScreenVideoInfo);

    JsonUtils.putModel(json, Base64Decryptor.decode(new byte[]{}, 157), adInfo.adFeedInfo);

    JsonUtils.putModel(json, StringDecoder.decode(new byte[]{}, 80), adInfo.adInsertScreenInfo);

    JsonUtils.putModel(json, StringDecoder.decode(new byte[]{}, 105), adInfo.adProductInfo);

    if (adInfo.ocpcActionType != 0) {
      JsonUtils.putValue(json, Base64Decryptor.decode(new byte[]{}, 109), adInfo.ocpcActionType);
    }

    JsonUtils.putModel(json, StringDecoder.decode(new byte[]{}, 49), adInfo.adMatrixInfo);

    // trace is the last field written, and like the other strings it is skipped when empty.
    if (adInfo.trace != null && !adInfo.trace.equals("")) {
      JsonUtils.putValue(json, Base64Decryptor.decode(new byte[]{}, 39), adInfo.trace);
    }
    // Returns the same object it wrote to, which is the caller's own object when one was given.
    return json;
  }
}
