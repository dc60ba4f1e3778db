/*
 * Maps the package name of a PackageInfo to and from a JSONObject, casting the model before each
 * step. A null input object means nothing is read, and a new object is created for writing.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.AppPackageHandler.PackageInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.decode.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class AppPackageJsonParser implements JsonConverter {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readPackageInfo((PackageInfo)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writePackageInfo((PackageInfo)model, json);
   }

   private static void readPackageInfo(PackageInfo info, JSONObject json) {
      if (json != null) {
         info.packageName = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 60));
         // A JSON null read as "null" is turned into "", so the field is never the text "null"
         // after parsing.
         if (JSONObject.NULL.toString().equals(info.packageName)) {
            info.packageName = "";
         }

      }
   }

   private static JSONObject writePackageInfo(PackageInfo info, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      // An empty or null package name adds no key, leaving the object as it was passed in.
      if (info.packageName != null && !info.packageName.equals("")) {
         JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 29), info.packageName);
      }

      return json;
   }
}
