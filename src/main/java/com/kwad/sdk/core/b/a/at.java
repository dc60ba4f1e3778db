/*
 * Converts a com.kwad.sdk.core.webview.d.b.b to and from JSON. Reading builds a new AdTemplate
 * from a sub-object and copies two strings; writing emits the template through x.a and each string
 * only when it is non-empty. The public a and b cast the b_2 argument and delegate.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.x;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class at
  implements d_2
{
  private static void a(com.kwad.sdk.core.webview.d.b.b data, JSONObject json)
  {
    if (json == null) {
      return;
    }
    data.adTemplate = new AdTemplate();
    data.adTemplate.parseJson(json.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 122)));
    // optString gives an empty string for a missing key, and the check below turns a JSON null's
    // text into empty too, so aJi is non-null after parsing.
    data.aJi = json.optString(StringDecoder.decode(new byte[] {}, 208));
    // optString turns a JSON null into the text "null"
    if (JSONObject.NULL.toString().equals(data.aJi)) {
      data.aJi = "";
    }
    // Same null-to-empty handling as aJi.
    data.extra = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 99));
    if (JSONObject.NULL.toString().equals(data.extra)) {
      data.extra = "";
    }
  }
  
  private static JSONObject b(com.kwad.sdk.core.webview.d.b.b data, JSONObject json)
  {
    JSONObject result = json;
    if (json == null) {
      result = new JSONObject();
    }
    // Only non-null, non-empty strings are written; an empty one is left out rather than stored as
    // an empty string.
    x.a(result, StringDecoder.decode(new byte[] {}, 118), data.adTemplate);
    String value = data.aJi;
    if ((value != null) && (!value.equals(""))) {
      x.putValue(result, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 37), data.aJi);
    }
    String extra = data.extra;
    if ((extra != null) && (!extra.equals(""))) {
      x.putValue(result, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 64), data.extra);
    }
    return result;
  }
  
  @Override
  public final void a(b_2 model, JSONObject json)
  {
    // Throws ClassCastException when model is some other b_2 type.
    a((com.kwad.sdk.core.webview.d.b.b)model, json);
  }
  
  @Override
  public final JSONObject b(b_2 model, JSONObject json)
  {
    return b((com.kwad.sdk.core.webview.d.b.b)model, json);
  }
}
