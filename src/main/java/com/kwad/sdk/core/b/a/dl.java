/*
 * Copies the status and progress integers of a webview status model to and from a JSON object;
 * each public method casts the generic model and delegates to a private static twin.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.x;
import com.text.decoding.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class dl implements d_2 {
   @Override
   public final void a(b_2 model, JSONObject json) {
      a((com.kwad.components.core.webview.a.a.b)model, json);
   }

   @Override
   public final JSONObject b(b_2 model, JSONObject json) {
      return b((com.kwad.components.core.webview.a.a.b)model, json);
   }

   private static void a(com.kwad.components.core.webview.a.a.b statusInfo, JSONObject json) {
      // A null json leaves the model unchanged; otherwise optInt gives 0 for a missing or
      // non-numeric key.
      if (json != null) {
         statusInfo.status = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 177));
         statusInfo.progress = json.optInt(StringDecoder.decode(new byte[]{}, 91));
      }
   }

   private static JSONObject b(com.kwad.components.core.webview.a.a.b statusInfo, JSONObject json) {
      JSONObject output = json;
      // The caller's object is written into when one is given, so its existing keys stay; zero
      // fields are skipped, so reading the result back restores 0.
      if (json == null) {
         output = new JSONObject();
      }

      if (statusInfo.status != 0) {
         x.putValue(output, StringDecoder.decode(new byte[]{}, 228), statusInfo.status);
      }

      if (statusInfo.progress != 0) {
         x.putValue(output, StringDecoder.decode(new byte[]{}, 217), statusInfo.progress);
      }

      return output;
   }
}
