/*
 * Maps the forcedWatch flag of a draw ad info model to and from JSON, with the public methods
 * casting the generic model for the private static ones.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.x;
import com.text.decoding.StringDecoder;

import org.json.JSONObject;

public final class dn implements d_2 {
   @Override
   public final void a(b_2 model, JSONObject json) {
      a((AdStyleInfo.PlayDetailInfo.DrawAdInfo)model, json);
   }

   @Override
   public final JSONObject b(b_2 model, JSONObject json) {
      return b((AdStyleInfo.PlayDetailInfo.DrawAdInfo)model, json);
   }

   private static void a(AdStyleInfo.PlayDetailInfo.DrawAdInfo info, JSONObject json) {
      if (json != null) {
         // optBoolean gives false when the key is missing or not a boolean.
         info.forcedWatch = json.optBoolean(StringDecoder.decode(new byte[]{}, 103));
      }
   }

   private static JSONObject b(AdStyleInfo.PlayDetailInfo.DrawAdInfo info, JSONObject json) {
      JSONObject output = json;
      if (json == null) {
         output = new JSONObject();
      }

      // Only true is written, so false and an absent key are treated alike on the next read.
      if (info.forcedWatch) {
         x.putValue(output, StringDecoder.decode(new byte[]{}, 174), info.forcedWatch);
      }

      return output;
   }
}
