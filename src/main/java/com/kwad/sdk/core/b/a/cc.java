/*
 * Maps a single string field, abm, of the web-view handler model between the object and JSON,
 * reading with optString and writing only non-empty values.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.text.decoding.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class cc implements d_2 {



  @Override
  public final void a(b_2 model, JSONObject json) {
    a((com.kwad.components.core.webview.jshandler.a.a.a_2) model, json);
  }

  @Override
  public final JSONObject b(b_2 model, JSONObject json) {
    return b((com.kwad.components.core.webview.jshandler.a.a.a_2) model, json);
  }

  /**
   * Returns without changes when json is null; a missing key makes optString store an empty
   * string.
   */
  private static void a(com.kwad.components.core.webview.jshandler.a.a.a_2 holder, JSONObject json) {

    if (json == null) {
      return;
    }

    holder.abm = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 157));
    // optString yields "null" for a JSON null; store an empty string instead
    if (JSONObject.NULL.toString().equals(holder.abm)) {
      holder.abm = "";
    }

  }

  /**
   * Skips null and empty values, so neither adds a key to the returned object.
   */
  private static JSONObject b(com.kwad.components.core.webview.jshandler.a.a.a_2 holder, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }

    String value = holder.abm;
    if (value != null && !value.equals("")) {
      com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[] {}, 74), holder.abm);
    }

    return json;
  }


}
