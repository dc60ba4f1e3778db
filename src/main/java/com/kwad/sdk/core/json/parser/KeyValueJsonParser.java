/*
 * Converts a KeyValue pair to and from a JSONObject by casting the model and copying its key and
 * value strings. Reading needs a non-null object. Writing fills the object it is given, or a fresh
 * one, and returns it.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.KeyValueHandler.KeyValue;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.decode.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class KeyValueJsonParser implements JsonConverter {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readKeyValue((KeyValue)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeKeyValue((KeyValue)model, json);
   }

   private static void readKeyValue(KeyValue pair, JSONObject json) {
      if (json != null) {
         pair.key = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 141));
         // Replaces the "null" text that optString gives for a JSON null. Missing keys already
         // come back as "".
         if (JSONObject.NULL.toString().equals(pair.key)) {
            pair.key = "";
         }

         pair.value = json.optString(StringDecoder.decode(new byte[]{}, 169));
         if (JSONObject.NULL.toString().equals(pair.value)) {
            pair.value = "";
         }

      }
   }

   private static JSONObject writeKeyValue(KeyValue pair, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      // Each half is written only when non-empty. A pair with key "a" and value "" writes just the
      // key.
      if (pair.key != null && !pair.key.equals("")) {
         JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 159), pair.key);
      }

      if (pair.value != null && !pair.value.equals("")) {
         JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 88), pair.value);
      }

      return json;
   }
}
