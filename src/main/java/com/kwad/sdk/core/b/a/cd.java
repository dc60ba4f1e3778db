/*
 * Maps a position and size record, two double coordinates plus integer width and height, to and
 * from JSON, through the same cast-and-delegate pair as the other mappers in this package.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.text.decoding.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class cd implements d_2 {



  @Override
  public final void a(b_2 model, JSONObject json) {
    a((com.kwad.sdk.core.webview.d.b.c) model, json);
  }

  @Override
  public final JSONObject b(b_2 model, JSONObject json) {
    return b((com.kwad.sdk.core.webview.d.b.c) model, json);
  }

  private static void a(com.kwad.sdk.core.webview.d.b.c rect, JSONObject json) {

    if (json == null) {
      return;
    }

    // optDouble returns NaN, not 0.0, when the key is missing, while optInt returns 0 for width
    // and height.
    rect.x = json.optDouble(StringDecoder.decodeString(new byte[] {}, 31));
    rect.y = json.optDouble(StringDecoder.decodeString(new byte[] {}, 15));
    rect.width = json.optInt(StringDecoder.decodeString(new byte[] {}, 44));
    rect.height = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 223));

  }

  private static JSONObject b(com.kwad.sdk.core.webview.d.b.c rect, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }

    // Only an exact 0.0 is skipped; NaN compares unequal to 0.0 and so is passed to putValue,
    // whereas a zero width or height is left out.
    double value = rect.x;
    if (value != 0.0D) {
      com.kwad.sdk.utils.x.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 38), rect.x);
    }

    value = rect.y;
    if (value != 0.0D) {
      com.kwad.sdk.utils.x.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 11), rect.y);
    }

    if (rect.width != 0) {
      com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[] {}, 88), rect.width);
    }

    if (rect.height != 0) {
      com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[] {}, 61), rect.height);
    }

    return json;
  }


}
