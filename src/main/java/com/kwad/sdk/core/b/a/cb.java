/*
 * Maps a callback-strategy record between AdInfo.CallBackStrategyInfo and JSONObject: the public
 * overrides cast the generic model and hand off to a private reader and a private writer, each
 * taking its key names from decoder calls.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.text.decoding.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class cb implements d_2 {



  @Override
  public final void a(b_2 model, JSONObject json) {
    a((AdInfo.CallBackStrategyInfo) model, json);
  }

  @Override
  public final JSONObject b(b_2 model, JSONObject json) {
    return b((AdInfo.CallBackStrategyInfo) model, json);
  }

  private static void a(AdInfo.CallBackStrategyInfo info, JSONObject json) {

    if (json == null) {
      return;
    }

    // The fallback values for missing keys are decoded from strings as well
    info.impressionCheckMs = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 219), new Integer(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 29)).intValue());
    // The fallback string is parsed on every call, whether the key is present or not; a
    // non-numeric result would throw NumberFormatException.
    info.callBackAdvanceMs = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 103), new Integer(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 80)).intValue());
    info.serverCheckSwitch = json.optBoolean(StringDecoder.decodeString(new byte[] {}, 241));
    info.rewardAdvanceSwitch = json.optBoolean(StringDecoder.decodeString(new byte[] {}, 19));

  }

  /**
   * Writes into the given object, or into a new one when json is null, and returns it; both
   * millisecond values are written even when zero.
   */
  private static JSONObject b(AdInfo.CallBackStrategyInfo info, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }

    com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[] {}, 179), info.impressionCheckMs);
    com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[] {}, 123), info.callBackAdvanceMs);
    // Switches are written only when true; a missing key reads back as false through optBoolean.
    if (info.serverCheckSwitch) {
      com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[] {}, 250), info.serverCheckSwitch);
    }

    if (info.rewardAdvanceSwitch) {
      com.kwad.sdk.utils.x.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 31), info.rewardAdvanceSwitch);
    }

    return json;
  }


}
