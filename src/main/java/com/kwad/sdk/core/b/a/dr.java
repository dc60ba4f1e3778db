/*
 * Moves the single aBR string of a report model between the object and JSON, with the public
 * methods casting the generic model for the private static ones.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.x;
import com.text.decoding.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class dr implements d_2 {
   @Override
   public final void a(b_2 model, JSONObject json) {
      a((com.kwad.sdk.core.report.j)model, json);
   }

   @Override
   public final JSONObject b(b_2 model, JSONObject json) {
      return b((com.kwad.sdk.core.report.j)model, json);
   }

   private static void a(com.kwad.sdk.core.report.j reportInfo, JSONObject json) {
      if (json != null) {
         // A missing key gives an empty string, and text equal to the string form of
         // JSONObject.NULL is also cleared to empty.
         reportInfo.aBR = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 211));
         if (JSONObject.NULL.toString().equals(reportInfo.aBR)) {
            reportInfo.aBR = "";
         }

      }
   }

   private static JSONObject b(com.kwad.sdk.core.report.j reportInfo, JSONObject json) {
      JSONObject output = json;
      if (json == null) {
         output = new JSONObject();
      }

      // A null or empty aBR writes no key.
      if (reportInfo.aBR != null && !reportInfo.aBR.equals("")) {
         x.putValue(output, StringDecoder.decode(new byte[]{}, 17), reportInfo.aBR);
      }

      return output;
   }
}
