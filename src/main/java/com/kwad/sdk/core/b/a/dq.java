/*
 * Reads and writes the call button description and reward icon URL of a toolbar shown at play end,
 * converting between that model and JSON through the private static methods the public overrides
 * delegate to.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.x;
import com.text.decoding.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class dq implements d_2 {
   @Override
   public final void a(b_2 model, JSONObject json) {
      a((AdStyleInfo.PlayEndInfo.EndTopToolBarInfo)model, json);
   }

   @Override
   public final JSONObject b(b_2 model, JSONObject json) {
      return b((AdStyleInfo.PlayEndInfo.EndTopToolBarInfo)model, json);
   }

   private static void a(AdStyleInfo.PlayEndInfo.EndTopToolBarInfo info, JSONObject json) {
      if (json != null) {
         // optString yields an empty string for a missing key, and a value equal to the string
         // form of JSONObject.NULL is replaced by an empty string too.
         info.callButtonDescription = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 81));
         if (JSONObject.NULL.toString().equals(info.callButtonDescription)) {
            info.callButtonDescription = "";
         }

         info.rewardIconUrl = json.optString(StringDecoder.decode(new byte[]{}, 213));
         if (JSONObject.NULL.toString().equals(info.rewardIconUrl)) {
            info.rewardIconUrl = "";
         }

      }
   }

   private static JSONObject b(AdStyleInfo.PlayEndInfo.EndTopToolBarInfo info, JSONObject json) {
      JSONObject output = json;
      // A null json is replaced by a new object; null or empty strings are left out, so a read
      // after this write sees them as empty.
      if (json == null) {
         output = new JSONObject();
      }

      if (info.callButtonDescription != null && !info.callButtonDescription.equals("")) {
         x.putValue(output, StringDecoder.decode(new byte[]{}, 28), info.callButtonDescription);
      }

      if (info.rewardIconUrl != null && !info.rewardIconUrl.equals("")) {
         x.putValue(output, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 124), info.rewardIconUrl);
      }

      return output;
   }
}
