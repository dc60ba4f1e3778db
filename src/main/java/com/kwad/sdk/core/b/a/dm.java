/*
 * Reads and writes the three download text labels of an ad between a DownloadTexts model and JSON;
 * the public methods cast the generic model and hand it to the private static versions.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.x;
import com.text.decoding.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class dm implements d_2 {
   @Override
   public final void a(b_2 model, JSONObject json) {
      a((AdMatrixInfo.DownloadTexts)model, json);
   }

   @Override
   public final JSONObject b(b_2 model, JSONObject json) {
      return b((AdMatrixInfo.DownloadTexts)model, json);
   }

   private static void a(AdMatrixInfo.DownloadTexts texts, JSONObject json) {
      // Each label goes through optString, which gives an empty string for a missing key, and text
      // equal to the string form of JSONObject.NULL is also turned into an empty string.
      if (json != null) {
         texts.adActionDescription = json.optString(StringDecoder.decode(new byte[]{}, 13));
         if (JSONObject.NULL.toString().equals(texts.adActionDescription)) {
            texts.adActionDescription = "";
         }

         texts.installAppLabel = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 156));
         if (JSONObject.NULL.toString().equals(texts.installAppLabel)) {
            texts.installAppLabel = "";
         }

         texts.openAppLabel = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 44));
         if (JSONObject.NULL.toString().equals(texts.openAppLabel)) {
            texts.openAppLabel = "";
         }

      }
   }

   private static JSONObject b(AdMatrixInfo.DownloadTexts texts, JSONObject json) {
      JSONObject output = json;
      // A null json gets a fresh object; labels that are null or empty are left out, so an empty
      // label round-trips as an absent key and reads back as an empty string.
      if (json == null) {
         output = new JSONObject();
      }

      if (texts.adActionDescription != null && !texts.adActionDescription.equals("")) {
         x.putValue(output, StringDecoder.decode(new byte[]{}, 246), texts.adActionDescription);
      }

      if (texts.installAppLabel != null && !texts.installAppLabel.equals("")) {
         x.putValue(output, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 122), texts.installAppLabel);
      }

      if (texts.openAppLabel != null && !texts.openAppLabel.equals("")) {
         x.putValue(output, StringDecoder.decode(new byte[]{}, 163), texts.openAppLabel);
      }

      return output;
   }
}
