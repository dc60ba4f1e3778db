/*
 * Copies the code and msg of a log result model to and from JSON; the public methods cast the
 * generic model and pass it to the private static ones.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.adlog.c_2;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.x;
import com.text.decoding.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class ds implements d_2 {
   @Override
   public final void a(b_2 model, JSONObject json) {
      a((c_2.a)model, json);
   }

   @Override
   public final JSONObject b(b_2 model, JSONObject json) {
      return b((c_2.a)model, json);
   }

   private static void a(c_2.a logResult, JSONObject json) {
      if (json != null) {
         // A missing code reads as 0 and a missing msg as an empty string; a msg equal to the
         // string form of JSONObject.NULL is cleared too.
         logResult.code = json.optInt(StringDecoder.decode(new byte[]{}, 126));
         logResult.msg = json.optString(StringDecoder.decode(new byte[]{}, 188));
         if (JSONObject.NULL.toString().equals(logResult.msg)) {
            logResult.msg = "";
         }

      }
   }

   private static JSONObject b(c_2.a logResult, JSONObject json) {
      JSONObject output = json;
      if (json == null) {
         output = new JSONObject();
      }

      // A code of 0 and an empty msg are omitted from the output.
      if (logResult.code != 0) {
         x.putValue(output, StringDecoder.decode(new byte[]{}, 102), logResult.code);
      }

      if (logResult.msg != null && !logResult.msg.equals("")) {
         x.putValue(output, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 59), logResult.msg);
      }

      return output;
   }
}
