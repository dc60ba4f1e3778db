/*
 * Copies the play count and card type of an end card model between the object and JSON; the public
 * methods cast the generic model and delegate to private static ones.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.x;
import com.text.decoding.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class dp implements d_2 {
   @Override
   public final void a(b_2 model, JSONObject json) {
      a((AdMatrixInfo.EndCardInfo)model, json);
   }

   @Override
   public final JSONObject b(b_2 model, JSONObject json) {
      return b((AdMatrixInfo.EndCardInfo)model, json);
   }

   private static void a(AdMatrixInfo.EndCardInfo info, JSONObject json) {
      // optInt turns a missing or non-numeric key into 0.
      if (json != null) {
         info.cardShowPlayCount = json.optInt(StringDecoder.decode(new byte[]{}, 36));
         info.cardType = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 176));
      }
   }

   private static JSONObject b(AdMatrixInfo.EndCardInfo info, JSONObject json) {
      JSONObject output = json;
      if (json == null) {
         output = new JSONObject();
      }

      // Zero counts and types are not written, so cardShowPlayCount 0 with cardType 3, for
      // example, produces only the card type key.
      if (info.cardShowPlayCount != 0) {
         x.putValue(output, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 226), info.cardShowPlayCount);
      }

      if (info.cardType != 0) {
         x.putValue(output, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 255), info.cardType);
      }

      return output;
   }
}
