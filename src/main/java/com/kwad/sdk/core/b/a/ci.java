/*
 * Maps one integer field, ado, between its model and JSON, storing 0 for a missing key and writing
 * the key only when the value is non-zero.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.text.decoding.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class ci implements d_2 {



  @Override
  public final void a(b_2 model, JSONObject json) {
    // A model of any other type fails the cast with ClassCastException before reaching the helper.
    a((com.kwad.components.core.webview.tachikoma.b.f) model, json);
  }

  @Override
  public final JSONObject b(b_2 model, JSONObject json) {
    return b((com.kwad.components.core.webview.tachikoma.b.f) model, json);
  }

  private static void a(com.kwad.components.core.webview.tachikoma.b.f holder, JSONObject json) {

    if (json == null) {
      return;
    }

    holder.ado = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 158));

  }

  /**
   * The given object is filled and returned; a null json gets a new one.
   */
  private static JSONObject b(com.kwad.components.core.webview.tachikoma.b.f holder, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }

    if (holder.ado != 0) {
      com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[] {}, 97), holder.ado);
    }

    return json;
  }


}
