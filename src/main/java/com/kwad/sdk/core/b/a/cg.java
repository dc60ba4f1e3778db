/*
 * Maps a report record, two long ids, two integers and a source string, between report.h and JSON.
 * The reader overwrites each field when given a non-null object; the writer adds only non-default
 * values to the given or a new object and returns it.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.text.decoding.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class cg implements d_2 {



  @Override
  public final void a(b_2 model, JSONObject json) {
    a((com.kwad.sdk.core.report.h) model, json);
  }

  @Override
  public final JSONObject b(b_2 model, JSONObject json) {
    return b((com.kwad.sdk.core.report.h) model, json);
  }

  private static void a(com.kwad.sdk.core.report.h report, JSONObject json) {

    if (json == null) {
      return;
    }

    // optLong gives 0L for a missing key, a value the writer later leaves out.
    report.llsid = json.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 138));
    report.creativeId = json.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 75));
    // score and aBQ default to 0 the same way through optInt.
    report.score = json.optInt(StringDecoder.decodeString(new byte[] {}, 132));
    report.aBQ = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 60));
    report.source = json.optString(StringDecoder.decodeString(new byte[] {}, 167));
    // optString yields "null" for a JSON null; store an empty string instead
    if (JSONObject.NULL.toString().equals(report.source)) {
      report.source = "";
    }

  }

  private static JSONObject b(com.kwad.sdk.core.report.h report, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }

    // Ids are compared with 0L, so any non-zero id, negative ones included, is written.
    if (report.llsid != 0L) {
      com.kwad.sdk.utils.x.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 81), report.llsid);
    }

    if (report.creativeId != 0L) {
      com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[] {}, 240), report.creativeId);
    }

    if (report.score != 0) {
      com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[] {}, 213), report.score);
    }

    if (report.aBQ != 0) {
      com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[] {}, 195), report.aBQ);
    }

    // A null or empty source is skipped, matching the empty string the reader stores for a missing
    // or null key.
    String value = report.source;
    if (value != null && !value.equals("")) {
      com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[] {}, 253), report.source);
    }

    return json;
  }


}
