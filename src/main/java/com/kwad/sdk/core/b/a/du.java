/*
 * Maps the text of an expose tag model to and from JSON, with the public methods casting the
 * generic model for the private static ones.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.x;
import com.text.decoding.StringDecoder;

import org.json.JSONObject;

public final class du implements d_2 {
   @Override
   public final void a(b_2 model, JSONObject json) {
      a((AdStyleInfo.ExposeTagInfo)model, json);
   }

   @Override
   public final JSONObject b(b_2 model, JSONObject json) {
      return b((AdStyleInfo.ExposeTagInfo)model, json);
   }

   private static void a(AdStyleInfo.ExposeTagInfo info, JSONObject json) {
      if (json != null) {
         // A missing key reads as an empty string, and text equal to the string form of
         // JSONObject.NULL is cleared to empty as well.
         info.text = json.optString(StringDecoder.decode(new byte[]{}, 231));
         if (JSONObject.NULL.toString().equals(info.text)) {
            info.text = "";
         }

      }
   }

   private static JSONObject b(AdStyleInfo.ExposeTagInfo info, JSONObject json) {
      JSONObject output = json;
      if (json == null) {
         output = new JSONObject();
      }

      // Null or empty text is not written.
      if (info.text != null && !info.text.equals("")) {
         x.putValue(output, StringDecoder.decode(new byte[]{}, 205), info.text);
      }

      return output;
   }
}
