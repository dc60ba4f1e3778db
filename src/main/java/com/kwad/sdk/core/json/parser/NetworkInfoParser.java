/*
 * Converts a NetworkInfo2 between its fields and a JSONObject: parseJson fills url, host,
 * httpCode, errorMessage and errorCode from the object, and toJson writes them back, leaving out
 * empty strings and zero numbers. Each public method only casts the model and hands off to a
 * private static helper, so a model of another type fails with ClassCastException. Keys come from
 * decoder calls rather than literals.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.network.NetworkInfo2;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class NetworkInfoParser implements JsonConverter {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      parseNetworkInfo((NetworkInfo2)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return toNetworkJson((NetworkInfo2)model, json);
   }

   /**
    * A null json leaves every field of info as it was; otherwise each field is overwritten, with
    * optString giving "" and optInt giving 0 for a missing key.
    */
   private static void parseNetworkInfo(NetworkInfo2 info, JSONObject json) {
      if(json != null) {
         info.url = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 219));
         // optString yields the text "null" for a JSON null value, so this turns it back into an
         // empty string; a real string "null" is cleared the same way.
         if(JSONObject.NULL.toString().equals(info.url)) {
            info.url = "";
         }

         info.host = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 61));
         if(JSONObject.NULL.toString().equals(info.host)) {
            info.host = "";
         }

         info.httpCode = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[0], 217));
         info.errorMessage = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 215));
         if(JSONObject.NULL.toString().equals(info.errorMessage)) {
            info.errorMessage = "";
         }

         info.errorCode = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[0], 97));
      }

   }

   /**
    * Writes into the caller's object when one is given, so its existing keys stay and it is
    * changed in place; only a null json gets a fresh object.
    */
   private static JSONObject toNetworkJson(NetworkInfo2 info, JSONObject json) {
      JSONObject target = json;
      if(json == null) {
         target = new JSONObject();
      }

      if(info.url != null && !info.url.equals("")) {
         JsonUtils.putValue(target, StringDecoder.decode(new byte[0], 252), info.url);
      }

      if(info.host != null && !info.host.equals("")) {
         JsonUtils.putValue(target, Base64Decryptor.decodeBase64Decrypt(new byte[0], 67), info.host);
      }

      // Zero counts as unset, e.g. an httpCode of 0 adds no key while 404 is written, so zero and
      // absent cannot be told apart in the output.
      if(info.httpCode != 0) {
         JsonUtils.putValue(target, Base64Decryptor.decodeBase64Decrypt(new byte[0], 206), info.httpCode);
      }

      if(info.errorMessage != null && !info.errorMessage.equals("")) {
         JsonUtils.putValue(target, StringDecoder.decode(new byte[0], 62), info.errorMessage);
      }

      if(info.errorCode != 0) {
         JsonUtils.putValue(target, Base64Decryptor.decodeBase64Decrypt(new byte[0], 80), info.errorCode);
      }

      return target;
   }
}
