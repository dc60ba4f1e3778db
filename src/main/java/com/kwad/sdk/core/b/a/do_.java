/*
 * Converts the slide info nested in a dynamic ad style model to and from JSON, with the public
 * methods casting the generic model for the private static ones.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.x;
import com.text.decoding.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class do_ implements d_2 {
   @Override
   public final void a(b_2 model, JSONObject json) {
      a((AdMatrixInfo.DynamicAdStyleInfo)model, json);
   }

   @Override
   public final JSONObject b(b_2 model, JSONObject json) {
      return b((AdMatrixInfo.DynamicAdStyleInfo)model, json);
   }

   private static void a(AdMatrixInfo.DynamicAdStyleInfo info, JSONObject json) {
      if (json != null) {
         // A new SlideInfo replaces any earlier one on every non-null read, and its parseJson
         // receives whatever optJSONObject returns, which is null when the key is missing or not
         // an object.
         info.slideInfo = new AdMatrixInfo.SlideInfo();
         info.slideInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 115)));
      }
   }

   private static JSONObject b(AdMatrixInfo.DynamicAdStyleInfo info, JSONObject json) {
      JSONObject output = json;
      if (json == null) {
         output = new JSONObject();
      }

      x.a(output, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 117), info.slideInfo);
      return output;
   }
}
