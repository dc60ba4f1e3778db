/*
 * Converts a NamedItem's name and content strings to and from a JSONObject, casting the model
 * first. The list parser creates these items and parses one per array element.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.module.item.model.NamedItem;
import com.kwad.sdk.utils.JsonUtils;
import com.text.decode.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class NamedItemJsonParser implements JsonConverter {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readNamedItem((NamedItem)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeNamedItem((NamedItem)model, json);
   }

   private static void readNamedItem(NamedItem item, JSONObject json) {
      if (json != null) {
         item.name = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 173));
         // Turns a JSON null, which optString reports as "null", into "".
         if (JSONObject.NULL.toString().equals(item.name)) {
            item.name = "";
         }

         item.content = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 163));
         if (JSONObject.NULL.toString().equals(item.content)) {
            item.content = "";
         }

      }
   }

   private static JSONObject writeNamedItem(NamedItem item, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      // Null or empty strings add no key, so a later read of this object gives "" for them.
      if (item.name != null && !item.name.equals("")) {
         JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 5), item.name);
      }

      if (item.content != null && !item.content.equals("")) {
         JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 89), item.content);
      }

      return json;
   }
}
