/*
 * Maps the title string of an AdMatrixInfo.StyleInfo to and from a JSONObject, casting the model
 * before reading or writing.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.text.decode.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class StyleInfoJsonParser implements JsonConverter {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readStyleInfo((AdMatrixInfo.StyleInfo)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeStyleInfo((AdMatrixInfo.StyleInfo)model, json);
   }

   private static void readStyleInfo(AdMatrixInfo.StyleInfo info, JSONObject json) {
      if (json != null) {
         info.title = json.optString(StringDecoder.decode(new byte[]{}, 17));
         // optString returns "null" for a JSON null, so this keeps the title as "" in that case
         // and when the key is missing.
         if (JSONObject.NULL.toString().equals(info.title)) {
            info.title = "";
         }

      }
   }

   private static JSONObject writeStyleInfo(AdMatrixInfo.StyleInfo info, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      // An empty or null title writes nothing, so the returned object may stay empty.
      if (info.title != null && !info.title.equals("")) {
         JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 50), info.title);
      }

      return json;
   }
}
