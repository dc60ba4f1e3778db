/*
 * Copies every field of an AdInfo.AdConversionInfo out of a JSONObject and back into one. The two
 * interface methods cast the model and hand off to two static helpers; no state is kept between
 * calls. Parsing reads each key with an opt method, so a missing key yields that method's default
 * rather than an error. It turns JSON null strings into empty strings and always creates fresh
 * nested objects. Building writes most fields only when they hold a non-default value, but always
 * writes the list, the nested models and the timing values. Every key comes from a decoder call
 * given an index.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.strings.decode.StringDecoder;

import java.util.ArrayList;

import app.decode.Base64Decryptor;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Converts {@link AdInfo.AdConversionInfo} to and from JSON. Keys are decoded at runtime.
 */
public final class AdConversionInfoParser implements JsonConverter {
   /**
    * Fills coreInfo in place from jsonInfo. When jsonInfo is null nothing is touched, so coreInfo
    * keeps whatever values it already had. Otherwise every field below is overwritten, and a
    * missing key sets the field to the opt default (empty string, 0, false) rather than leaving it
    * alone.
    */
   private static void parseConversionInfo(AdInfo.AdConversionInfo coreInfo, JSONObject jsonInfo) {
      if (jsonInfo != null) {
         coreInfo.h5Url = jsonInfo.optString(StringDecoder.decode(new byte[0], 172));
         // a JSON null read as a string becomes "null"; store it as empty
         if (JSONObject.NULL.toString().equals(coreInfo.h5Url)) {
            coreInfo.h5Url = "";
         }

         // optInt gives 0 when the key is missing or the value cannot be read as a number; a
         // numeric string such as "3" is coerced to 3.
         coreInfo.h5Type = jsonInfo.optInt(StringDecoder.decode(new byte[0], 106));
         coreInfo.deeplinkUrl = jsonInfo.optString(StringDecoder.decode(new byte[0], 205));
         if (JSONObject.NULL.toString().equals(coreInfo.deeplinkUrl)) {
            coreInfo.deeplinkUrl = "";
         }

         // A new list replaces any previous one even when the array is absent. After parsing,
         // deeplinkConf is never null, just possibly empty.
         coreInfo.deeplinkConf = new ArrayList<AdInfo.AdConversionInfo.DeeplinkItemInfo>();
         JSONArray jsonDeeplinkConfList = jsonInfo.optJSONArray(StringDecoder.decode(new byte[0], 214));
         if (jsonDeeplinkConfList != null) {
            for(int i = 0; i < jsonDeeplinkConfList.length(); ++i) {
               // One item is added per array slot, so the list length always equals the array
               // length. A slot that is not an object reaches parseJson as null.
               AdInfo.AdConversionInfo.DeeplinkItemInfo item = new AdInfo.AdConversionInfo.DeeplinkItemInfo();
               item.parseJson(jsonDeeplinkConfList.optJSONObject(i));
               coreInfo.deeplinkConf.add(item);
            }
         }

         coreInfo.deeplinkExtra = jsonInfo.optString(StringDecoder.decode(new byte[0], 16));
         if (JSONObject.NULL.toString().equals(coreInfo.deeplinkExtra)) {
            coreInfo.deeplinkExtra = "";
         }

         coreInfo.adExt = jsonInfo.optString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 140));
         if (JSONObject.NULL.toString().equals(coreInfo.adExt)) {
            coreInfo.adExt = "";
         }

         // optBoolean yields false for a missing key; the string "true" is coerced to true.
         coreInfo.appSecondConfirmationSwitch = jsonInfo.optBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[0], 168));
         coreInfo.h5SecondConfirmationSwitch = jsonInfo.optBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[0], 145));
         coreInfo.appDownloadUrl = jsonInfo.optString(StringDecoder.decode(new byte[0], 235));
         if (JSONObject.NULL.toString().equals(coreInfo.appDownloadUrl)) {
            coreInfo.appDownloadUrl = "";
         }

         coreInfo.marketUrl = jsonInfo.optString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 91));
         if (JSONObject.NULL.toString().equals(coreInfo.marketUrl)) {
            coreInfo.marketUrl = "";
         }

         coreInfo.supportThirdDownload = jsonInfo.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[0], 86));
         // The fallback is built by parsing a decoded string with new Integer on every call, even
         // when the key is present. A non-numeric string there would throw NumberFormatException
         // out of parseJson.
         coreInfo.retryH5TimeStep = jsonInfo.optInt(StringDecoder.decode(new byte[0], 179), (int)(new Integer(Base64Decryptor.decodeBase64Decrypt(new byte[0], 184))));
         coreInfo.playableUrl = jsonInfo.optString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 203));
         if (JSONObject.NULL.toString().equals(coreInfo.playableUrl)) {
            coreInfo.playableUrl = "";
         }

         // The nested model is always replaced with a new instance. When the key is absent or not
         // an object, its parseJson receives null.
         coreInfo.playableStyleInfo = new AdInfo.PlayableStyleInfo();
         coreInfo.playableStyleInfo.parseJson(jsonInfo.optJSONObject(StringDecoder.decode(new byte[0], 183)));
         coreInfo.liveServiceToken = jsonInfo.optString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 149));
         if (JSONObject.NULL.toString().equals(coreInfo.liveServiceToken)) {
            coreInfo.liveServiceToken = "";
         }

         // optLong returns 0 when the key is missing.
         coreInfo.liveVisitorId = jsonInfo.optLong(StringDecoder.decode(new byte[0], 111));
         // Replaced the same way as playableStyleInfo, so a missing key still leaves a fresh,
         // non-null object.
         coreInfo.smallAppJumpInfo = new AdInfo.SmallAppJumpInfo();
         coreInfo.smallAppJumpInfo.parseJson(jsonInfo.optJSONObject(StringDecoder.decode(new byte[0], 153)));
         coreInfo.webUriSourceType = jsonInfo.optInt(StringDecoder.decode(new byte[0], 80));
         coreInfo.callbackUrl = jsonInfo.optString(StringDecoder.decode(new byte[0], 253));
         if (JSONObject.NULL.toString().equals(coreInfo.callbackUrl)) {
            coreInfo.callbackUrl = "";
         }

         coreInfo.callbackUrlInfo = jsonInfo.optString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 58));
         if (JSONObject.NULL.toString().equals(coreInfo.callbackUrlInfo)) {
            coreInfo.callbackUrlInfo = "";
         }

         coreInfo.blockCallbackIfSpam = jsonInfo.optBoolean(StringDecoder.decode(new byte[0], 109));
         coreInfo.needDeeplinkReplaceAdapta = jsonInfo.optBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[0], 225));
         coreInfo.interceptH5JumpAppMkt = jsonInfo.optBoolean(StringDecoder.decode(new byte[0], 76));
         // These three timing fields and keepPlayingBackOffTime below take their fallbacks from
         // decoded numeric strings, unlike the other numeric fields, whose fallback is 0.
         coreInfo.interceptH5JumpTimeOut = jsonInfo.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[0], 152), (int)(new Integer(StringDecoder.decode(new byte[0], 62))));
         coreInfo.h5DeeplinkLimitedTimeMs = jsonInfo.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[0], 150), (int)(new Integer(StringDecoder.decode(new byte[0], 146))));
         coreInfo.playableDeeplinkLimitedTimeMs = jsonInfo.optInt(StringDecoder.decode(new byte[0], 37), (int)(new Integer(StringDecoder.decode(new byte[0], 213))));
         coreInfo.isSupportKeepPlaying = jsonInfo.optBoolean(StringDecoder.decode(new byte[0], 134));
         coreInfo.keepPlayingBackOffTime = jsonInfo.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[0], 197), (long)(new Long(StringDecoder.decode(new byte[0], 13))));
      }
   }

   /**
    * Writes coreInfo into jsonInfo and returns it. A null jsonInfo gets a new object, while a
    * supplied one is mutated and returned as the same instance. Keys already present there stay
    * unless a put below writes the same key.
    */
   private static JSONObject buildConversionJson(AdInfo.AdConversionInfo coreInfo, JSONObject jsonInfo) {
      if (jsonInfo == null) {
         jsonInfo = new JSONObject();
      }

      // Each string is written only when it is non-null and non-empty. A field that parsing turned
      // from null into "" is therefore left out of the output.
      if (coreInfo.h5Url != null && !coreInfo.h5Url.equals("")) {
         JsonUtils.putValue(jsonInfo, Base64Decryptor.decodeBase64Decrypt(new byte[0], 3), coreInfo.h5Url);
      }

      // Numeric fields guarded like this are omitted when zero. For example, h5Type 0 produces no
      // entry, while h5Type 2 writes 2.
      if (coreInfo.h5Type != 0) {
         JsonUtils.putValue(jsonInfo, Base64Decryptor.decodeBase64Decrypt(new byte[0], 202), coreInfo.h5Type);
      }

      if (coreInfo.deeplinkUrl != null && !coreInfo.deeplinkUrl.equals("")) {
         JsonUtils.putValue(jsonInfo, StringDecoder.decode(new byte[0], 183), coreInfo.deeplinkUrl);
      }

      // The list is handed over unconditionally, even when null or empty. How an empty or null
      // list is stored is up to JsonUtils.putValue.
      JsonUtils.putValue(jsonInfo, Base64Decryptor.decodeBase64Decrypt(new byte[0], 94), coreInfo.deeplinkConf);
      if (coreInfo.deeplinkExtra != null && !coreInfo.deeplinkExtra.equals("")) {
         JsonUtils.putValue(jsonInfo, StringDecoder.decode(new byte[0], 9), coreInfo.deeplinkExtra);
      }

      if (coreInfo.adExt != null && !coreInfo.adExt.equals("")) {
         JsonUtils.putValue(jsonInfo, StringDecoder.decode(new byte[0], 152), coreInfo.adExt);
      }

      // Boolean fields guarded like this appear only when true; false is left out.
      if (coreInfo.appSecondConfirmationSwitch) {
         JsonUtils.putValue(jsonInfo, StringDecoder.decode(new byte[0], 50), coreInfo.appSecondConfirmationSwitch);
      }

      if (coreInfo.h5SecondConfirmationSwitch) {
         JsonUtils.putValue(jsonInfo, Base64Decryptor.decodeBase64Decrypt(new byte[0], 227), coreInfo.h5SecondConfirmationSwitch);
      }

      if (coreInfo.appDownloadUrl != null && !coreInfo.appDownloadUrl.equals("")) {
         JsonUtils.putValue(jsonInfo, StringDecoder.decode(new byte[0], 249), coreInfo.appDownloadUrl);
      }

      if (coreInfo.marketUrl != null && !coreInfo.marketUrl.equals("")) {
         JsonUtils.putValue(jsonInfo, StringDecoder.decode(new byte[0], 72), coreInfo.marketUrl);
      }

      if (coreInfo.supportThirdDownload != 0) {
         JsonUtils.putValue(jsonInfo, StringDecoder.decode(new byte[0], 138), coreInfo.supportThirdDownload);
      }

      // Written with no guard, so a value of 0 is still emitted.
      JsonUtils.putValue(jsonInfo, Base64Decryptor.decodeBase64Decrypt(new byte[0], 89), coreInfo.retryH5TimeStep);
      if (coreInfo.playableUrl != null && !coreInfo.playableUrl.equals("")) {
         JsonUtils.putValue(jsonInfo, Base64Decryptor.decodeBase64Decrypt(new byte[0], 126), coreInfo.playableUrl);
      }

      // putModel is used for nested models, which are passed even when null.
      JsonUtils.putModel(jsonInfo, Base64Decryptor.decodeBase64Decrypt(new byte[0], 180), coreInfo.playableStyleInfo);
      if (coreInfo.liveServiceToken != null && !coreInfo.liveServiceToken.equals("")) {
         JsonUtils.putValue(jsonInfo, StringDecoder.decode(new byte[0], 25), coreInfo.liveServiceToken);
      }

      // Long field; the zero check uses 0L to match its type.
      if (coreInfo.liveVisitorId != 0L) {
         JsonUtils.putValue(jsonInfo, StringDecoder.decode(new byte[0], 201), coreInfo.liveVisitorId);
      }

      // Like playableStyleInfo, passed with no null or default check.
      JsonUtils.putModel(jsonInfo, Base64Decryptor.decodeBase64Decrypt(new byte[0], 203), coreInfo.smallAppJumpInfo);
      if (coreInfo.webUriSourceType != 0) {
         JsonUtils.putValue(jsonInfo, Base64Decryptor.decodeBase64Decrypt(new byte[0], 207), coreInfo.webUriSourceType);
      }

      if (coreInfo.callbackUrl != null && !coreInfo.callbackUrl.equals("")) {
         JsonUtils.putValue(jsonInfo, Base64Decryptor.decodeBase64Decrypt(new byte[0], 81), coreInfo.callbackUrl);
      }

      if (coreInfo.callbackUrlInfo != null && !coreInfo.callbackUrlInfo.equals("")) {
         JsonUtils.putValue(jsonInfo, Base64Decryptor.decodeBase64Decrypt(new byte[0], 113), coreInfo.callbackUrlInfo);
      }

      if (coreInfo.blockCallbackIfSpam) {
         JsonUtils.putValue(jsonInfo, StringDecoder.decode(new byte[0], 11), coreInfo.blockCallbackIfSpam);
      }

      if (coreInfo.needDeeplinkReplaceAdapta) {
         JsonUtils.putValue(jsonInfo, Base64Decryptor.decodeBase64Decrypt(new byte[0], 65), coreInfo.needDeeplinkReplaceAdapta);
      }

      if (coreInfo.interceptH5JumpAppMkt) {
         JsonUtils.putValue(jsonInfo, StringDecoder.decode(new byte[0], 103), coreInfo.interceptH5JumpAppMkt);
      }

      // The three timing fields are always written, whatever their values.
      JsonUtils.putValue(jsonInfo, Base64Decryptor.decodeBase64Decrypt(new byte[0], 3), coreInfo.interceptH5JumpTimeOut);
      JsonUtils.putValue(jsonInfo, StringDecoder.decode(new byte[0], 169), coreInfo.h5DeeplinkLimitedTimeMs);
      JsonUtils.putValue(jsonInfo, StringDecoder.decode(new byte[0], 208), coreInfo.playableDeeplinkLimitedTimeMs);
      if (coreInfo.isSupportKeepPlaying) {
         JsonUtils.putValue(jsonInfo, StringDecoder.decode(new byte[0], 148), coreInfo.isSupportKeepPlaying);
      }

      // keepPlayingBackOffTime is written unconditionally, as the last entry.
      JsonUtils.putValue(jsonInfo, Base64Decryptor.decodeBase64Decrypt(new byte[0], 140), coreInfo.keepPlayingBackOffTime);
      return jsonInfo;
   }

   /**
    * Casts without checking the type, so passing any other JsonModel throws ClassCastException.
    */
   @Override
   public final void parseJson(JsonModel object, JSONObject jsonObject) {
      parseConversionInfo((AdInfo.AdConversionInfo)object, jsonObject);
   }

   /**
    * Returns the helper's result, which is the caller's jsonObject when one was supplied.
    */
   @Override
   public final JSONObject toJson(JsonModel object, JSONObject jsonObject) {
      return buildConversionJson((AdInfo.AdConversionInfo)object, jsonObject);
   }
}
