/*
 * Converts a StatusInfo to and from a JSONObject. It reads two int statuses, then two nested
 * models (SplashAdInfo and NativeAdRequestInfo) that each parse their own sub-object. It also
 * reads a list of AdRequestInfo built one per array element. Writing mirrors this: the ints are
 * written when non-zero, the nested models through putModel, and the list through putValue.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.AdRequestInfo;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.core.response.base.ParsableModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.decode.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import app.decode.Base64Decryptor;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StatusInfoJsonParser implements JsonConverter {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readStatusInfo((StatusInfo)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeStatusInfo((StatusInfo)model, json);
   }

   private static void readStatusInfo(StatusInfo info, JSONObject json) {
      if (json != null) {
         // optInt returns 0 when the key is absent or not a number.
         info.primaryStatus = json.optInt(StringDecoder.decode(new byte[]{}, 16));
         info.secondaryStatus = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 24));
         // New nested objects are always created before parsing, even when optJSONObject returns
         // null because the sub-object is missing.
         info.splashAdInfo = new StatusInfo.SplashAdInfo();
         info.splashAdInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 52)));
         info.nativeAdRequestInfo = new StatusInfo.NativeAdRequestInfo();
         info.nativeAdRequestInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 103)));
         // Starts a fresh list, so a missing array yields an empty list. Each index then adds one
         // AdRequestInfo in array order.
         info.adRequestInfoList = new ArrayList();
         JSONArray array = json.optJSONArray(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 47));
         if (array != null) {
            for(int i = 0; i < array.length(); ++i) {
               ParsableModel item = new AdRequestInfo();
               item.parseJson(array.optJSONObject(i));
               ((List) info.adRequestInfoList).add(item);
            }
         }

      }
   }

   private static JSONObject writeStatusInfo(StatusInfo info, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      // A status of 0 is left out, matching the 0 that optInt gives when reading a missing key.
      if (info.primaryStatus != 0) {
         JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 229), info.primaryStatus);
      }

      if (info.secondaryStatus != 0) {
         JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 2), info.secondaryStatus);
      }

      // The nested models and the list are written without a check here, unlike the int fields
      // above.
      JsonUtils.putModel(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 72), info.splashAdInfo);
      JsonUtils.putModel(json, StringDecoder.decode(new byte[]{}, 240), info.nativeAdRequestInfo);
      JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 153), info.adRequestInfoList);
      return json;
   }
}
