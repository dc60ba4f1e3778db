/*
 * Maps a pair of integer counters, aDc and aDd, of report type n.a to and from JSON, through the
 * cast-and-delegate pattern used across these mappers.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.text.decoding.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class cf implements d_2 {



  @Override
  public final void a(b_2 model, JSONObject json) {
    a((com.kwad.sdk.core.report.n.a) model, json);
  }

  @Override
  public final JSONObject b(b_2 model, JSONObject json) {
    return b((com.kwad.sdk.core.report.n.a) model, json);
  }

  private static void a(com.kwad.sdk.core.report.n.a counters, JSONObject json) {

    if (json == null) {
      return;
    }

    // Missing keys give 0 through optInt; a null json leaves both counters as they were.
    counters.aDc = json.optInt(StringDecoder.decodeString(new byte[] {}, 20));
    counters.aDd = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 149));

  }

  private static JSONObject b(com.kwad.sdk.core.report.n.a counters, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }

    // Zero counters are left out, so the returned object may gain no keys at all.
    if (counters.aDc != 0) {
      com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[] {}, 41), counters.aDc);
    }

    if (counters.aDd != 0) {
      com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[] {}, 183), counters.aDd);
    }

    return json;
  }


}
