/*
 * Converts an AdBid model to and from a JSONObject. parseJson casts the model and fills its
 * creative id, ecpm, bid ecpm, win notice URL and material id from the object. toJson writes the
 * same five fields back, building a new object when none is passed in. Each key comes from a
 * decoder call, and reading and writing a field use separate calls.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.adbit.AdBid;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.decode.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class AdBidJsonParser implements JsonConverter {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readBid((AdBid)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeBid((AdBid)model, json);
   }

   private static void readBid(AdBid bid, JSONObject json) {
      if (json != null) {
         // optLong and optInt return 0 when a key is absent or not numeric, so a missing number
         // reads as 0.
         bid.creativeId = json.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 130));
         bid.ecpm = json.optLong(StringDecoder.decode(new byte[]{}, 206));
         bid.bidEcpm = json.optInt(StringDecoder.decode(new byte[]{}, 30));
         bid.winNoticeUrl = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 55));
         // A JSON null comes back from optString as the text "null", so it is mapped to "". A real
         // string "null" is cleared too.
         if (JSONObject.NULL.toString().equals(bid.winNoticeUrl)) {
            bid.winNoticeUrl = "";
         }

         bid.materialId = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 5));
         if (JSONObject.NULL.toString().equals(bid.materialId)) {
            bid.materialId = "";
         }

      }
   }

   private static JSONObject writeBid(AdBid bid, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      // Zero numbers and null or empty strings are skipped. A bid with ecpm 0 writes no ecpm key
      // and reads back as 0, so zero and absent look the same.
      if (bid.creativeId != 0L) {
         JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 83), bid.creativeId);
      }

      if (bid.ecpm != 0L) {
         JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 165), bid.ecpm);
      }

      if (bid.bidEcpm != 0) {
         JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 234), bid.bidEcpm);
      }

      if (bid.winNoticeUrl != null && !bid.winNoticeUrl.equals("")) {
         JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 247), bid.winNoticeUrl);
      }

      if (bid.materialId != null && !bid.materialId.equals("")) {
         JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 155), bid.materialId);
      }

      return json;
   }
}
