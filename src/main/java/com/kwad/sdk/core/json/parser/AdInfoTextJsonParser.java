/*
 * Reads and writes the two text fields of a TextInfo model through the JsonConverter interface,
 * casting the model first. Reading leaves the model untouched when the object is null. Writing
 * returns the given object, or a new one when it is null.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.feature.text.model.TextInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.text.decode.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class AdInfoTextJsonParser implements JsonConverter {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readTextInfo((TextInfo)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeTextInfo((TextInfo)model, json);
   }

   private static void readTextInfo(TextInfo info, JSONObject json) {
      if (json != null) {
         info.primaryText = json.optString(StringDecoder.decode(new byte[]{}, 46));
         // optString yields "" for a missing key and "null" for a JSON null. Either way the field
         // ends up "".
         if (JSONObject.NULL.toString().equals(info.primaryText)) {
            info.primaryText = "";
         }

         info.secondaryText = json.optString(StringDecoder.decode(new byte[]{}, 37));
         if (JSONObject.NULL.toString().equals(info.secondaryText)) {
            info.secondaryText = "";
         }

      }
   }

   private static JSONObject writeTextInfo(TextInfo info, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      // Only non-empty text is written, so a TextInfo with both fields "" produces an empty
      // object.
      if (info.primaryText != null && !info.primaryText.equals("")) {
         JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 245), info.primaryText);
      }

      if (info.secondaryText != null && !info.secondaryText.equals("")) {
         JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 216), info.secondaryText);
      }

      return json;
   }
}
