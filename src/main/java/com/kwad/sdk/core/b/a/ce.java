/*
 * Maps a log extras record, type a nested in a_2, to and from JSON: two strings and eight integer
 * fields. Reading overwrites every listed field and turns a JSON null string into an empty one;
 * writing drops empty strings and zero integers, except asC, which is always written.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.adlog.a_2;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.text.decoding.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class ce implements d_2 {



  @Override
  public final void a(b_2 model, JSONObject json) {
    a((a_2.a) model, json);
  }

  @Override
  public final JSONObject b(b_2 model, JSONObject json) {
    return b((a_2.a) model, json);
  }

  /**
   * A null json leaves all fields unchanged; otherwise missing keys give an empty string, or 0 for
   * every integer except asC.
   */
  private static void a(a_2.a extras, JSONObject json) {

    if (json == null) {
      return;
    }

    extras.templateId = json.optString(StringDecoder.decodeString(new byte[] {}, 146));
    // optString yields "null" for a JSON null; store an empty string instead
    if (JSONObject.NULL.toString().equals(extras.templateId)) {
      extras.templateId = "";
    }

    // asB follows the same null-to-empty rule as templateId.
    extras.asB = json.optString(StringDecoder.decodeString(new byte[] {}, 229));
    if (JSONObject.NULL.toString().equals(extras.asB)) {
      extras.asB = "";
    }

    // Only asC has a fallback: the decoded string is parsed with new Integer on each call, even
    // when the key exists, and a non-numeric value throws NumberFormatException.
    extras.asC = json.optInt(StringDecoder.decodeString(new byte[] {}, 149), new Integer(StringDecoder.decodeString(new byte[] {}, 74)).intValue());
    extras.asD = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 83));
    extras.asE = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 185));
    extras.asF = json.optInt(StringDecoder.decodeString(new byte[] {}, 39));
    extras.asG = json.optInt(StringDecoder.decodeString(new byte[] {}, 79));
    extras.asI = json.optInt(StringDecoder.decodeString(new byte[] {}, 224));
    extras.asJ = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 117));
    extras.asK = json.optInt(StringDecoder.decodeString(new byte[] {}, 84));

  }

  /**
   * Fills the caller's object, or a new one if json is null, and returns it.
   */
  private static JSONObject b(a_2.a extras, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }

    String value = extras.templateId;
    if (value != null && !value.equals("")) {
      com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[] {}, 7), extras.templateId);
    }

    value = extras.asB;
    if (value != null && !value.equals("")) {
      com.kwad.sdk.utils.x.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 107), extras.asB);
    }

    // asC is written even when 0, unlike the seven integer fields after it, which are left out at
    // zero.
    com.kwad.sdk.utils.x.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 119), extras.asC);
    if (extras.asD != 0) {
      com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[] {}, 14), extras.asD);
    }

    if (extras.asE != 0) {
      com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[] {}, 26), extras.asE);
    }

    if (extras.asF != 0) {
      com.kwad.sdk.utils.x.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 34), extras.asF);
    }

    if (extras.asG != 0) {
      com.kwad.sdk.utils.x.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 144), extras.asG);
    }

    if (extras.asI != 0) {
      com.kwad.sdk.utils.x.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 70), extras.asI);
    }

    if (extras.asJ != 0) {
      com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[] {}, 240), extras.asJ);
    }

    if (extras.asK != 0) {
      com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[] {}, 149), extras.asK);
    }

    return json;
  }


}
