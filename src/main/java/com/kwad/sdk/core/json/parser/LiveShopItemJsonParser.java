/*
 * Converts a TKAdLiveShopItemInfo to and from a JSONObject, casting the model in both directions.
 * Item id, image URL, title and price are all handled as strings. Reading skips a null object.
 * Writing returns the given or a newly created object.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.TKAdLiveShopItemInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.text.decode.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class LiveShopItemJsonParser implements JsonConverter {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readShopItem((TKAdLiveShopItemInfo)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeShopItem((TKAdLiveShopItemInfo)model, json);
   }

   private static void readShopItem(TKAdLiveShopItemInfo info, JSONObject json) {
      if (json != null) {
         info.itemId = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 217));
         // Each string field goes through the same step: optString returns "" when the key is
         // missing, and a JSON null, read as "null", is reset to "".
         if (JSONObject.NULL.toString().equals(info.itemId)) {
            info.itemId = "";
         }

         info.imageUrl = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 215));
         if (JSONObject.NULL.toString().equals(info.imageUrl)) {
            info.imageUrl = "";
         }

         info.title = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 159));
         if (JSONObject.NULL.toString().equals(info.title)) {
            info.title = "";
         }

         // Price is read as text, so a numeric JSON value arrives in its string form.
         info.price = json.optString(StringDecoder.decode(new byte[]{}, 42));
         if (JSONObject.NULL.toString().equals(info.price)) {
            info.price = "";
         }

      }
   }

   private static JSONObject writeShopItem(TKAdLiveShopItemInfo info, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      // Fields that are null or empty are omitted. An item with only a title set produces an
      // object with that single key.
      if (info.itemId != null && !info.itemId.equals("")) {
         JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 70), info.itemId);
      }

      if (info.imageUrl != null && !info.imageUrl.equals("")) {
         JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 185), info.imageUrl);
      }

      if (info.title != null && !info.title.equals("")) {
         JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 74), info.title);
      }

      if (info.price != null && !info.price.equals("")) {
         JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 59), info.price);
      }

      return json;
   }
}
