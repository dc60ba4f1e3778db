/*
 * Serializes a crash model with two integer fields and seven string fields to and from JSON; the
 * public overrides cast the generic model and delegate to the private static methods, which handle
 * the fields in the same order in both directions.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.x;
import com.text.decoding.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class dt implements d_2 {
   @Override
   public final void a(b_2 model, JSONObject json) {
      a((com.kwad.sdk.crash.model.b)model, json);
   }

   @Override
   public final JSONObject b(b_2 model, JSONObject json) {
      return b((com.kwad.sdk.crash.model.b)model, json);
   }

   private static void a(com.kwad.sdk.crash.model.b crashInfo, JSONObject json) {
      // On a null json every field keeps its current value; otherwise all nine fields are
      // overwritten, so keys missing from json reset integers to 0 and strings to empty.
      if (json != null) {
         crashInfo.aKD = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 135));
         // Each string read is followed by a check that turns text equal to the string form of
         // JSONObject.NULL into an empty string, keeping that text out of the fields.
         crashInfo.aKE = json.optString(StringDecoder.decode(new byte[]{}, 79));
         if (JSONObject.NULL.toString().equals(crashInfo.aKE)) {
            crashInfo.aKE = "";
         }

         crashInfo.aKF = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 98));
         if (JSONObject.NULL.toString().equals(crashInfo.aKF)) {
            crashInfo.aKF = "";
         }

         // sdkType is read with optInt, so a non-numeric value also becomes 0.
         crashInfo.sdkType = json.optInt(StringDecoder.decode(new byte[]{}, 31));
         crashInfo.aKG = json.optString(StringDecoder.decode(new byte[]{}, 104));
         if (JSONObject.NULL.toString().equals(crashInfo.aKG)) {
            crashInfo.aKG = "";
         }

         crashInfo.aKH = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 97));
         if (JSONObject.NULL.toString().equals(crashInfo.aKH)) {
            crashInfo.aKH = "";
         }

         crashInfo.version = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 16));
         if (JSONObject.NULL.toString().equals(crashInfo.version)) {
            crashInfo.version = "";
         }

         crashInfo.aKI = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 16));
         if (JSONObject.NULL.toString().equals(crashInfo.aKI)) {
            crashInfo.aKI = "";
         }

         crashInfo.aKJ = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 180));
         if (JSONObject.NULL.toString().equals(crashInfo.aKJ)) {
            crashInfo.aKJ = "";
         }

      }
   }

   private static JSONObject b(com.kwad.sdk.crash.model.b crashInfo, JSONObject json) {
      JSONObject output = json;
      // The caller's object is written into and returned when given; a null json gets a new
      // object.
      if (json == null) {
         output = new JSONObject();
      }

      // Integers equal to 0 and strings that are null or empty are skipped, so for example a model
      // with aKD 2, sdkType 0 and only version set writes just two keys.
      if (crashInfo.aKD != 0) {
         x.putValue(output, StringDecoder.decode(new byte[]{}, 68), crashInfo.aKD);
      }

      if (crashInfo.aKE != null && !crashInfo.aKE.equals("")) {
         x.putValue(output, StringDecoder.decode(new byte[]{}, 157), crashInfo.aKE);
      }

      if (crashInfo.aKF != null && !crashInfo.aKF.equals("")) {
         x.putValue(output, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 126), crashInfo.aKF);
      }

      if (crashInfo.sdkType != 0) {
         x.putValue(output, StringDecoder.decode(new byte[]{}, 49), crashInfo.sdkType);
      }

      if (crashInfo.aKG != null && !crashInfo.aKG.equals("")) {
         x.putValue(output, StringDecoder.decode(new byte[]{}, 72), crashInfo.aKG);
      }

      if (crashInfo.aKH != null && !crashInfo.aKH.equals("")) {
         x.putValue(output, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 79), crashInfo.aKH);
      }

      // The same null-or-empty test guards each remaining string, so reading the output back
      // yields an empty string for every skipped one.
      if (crashInfo.version != null && !crashInfo.version.equals("")) {
         x.putValue(output, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 185), crashInfo.version);
      }

      if (crashInfo.aKI != null && !crashInfo.aKI.equals("")) {
         x.putValue(output, StringDecoder.decode(new byte[]{}, 101), crashInfo.aKI);
      }

      if (crashInfo.aKJ != null && !crashInfo.aKJ.equals("")) {
         x.putValue(output, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 158), crashInfo.aKJ);
      }

      return output;
   }
}
