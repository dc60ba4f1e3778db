/*
 * Maps an AdInfo.AdStyleConfInfo to and from a JSONObject for the d_2 contract. The public a reads
 * JSON into the model and the public b writes the model out, each by casting the b_2 argument and
 * passing it to a private static worker of the same name. Every key comes from a StringDecoder or
 * Base64Decryptor call made at the moment it is used. Reading uses the opt getters, so absent keys
 * fall back to 0, false or a given default instead of throwing, and writing leaves out most zero
 * or false values.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.x;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class ar
  implements d_2
{
  /**
   * A null json leaves every field of info unchanged; otherwise each listed field is overwritten,
   * and a missing key gives the optX fallback.
   */
  private static void a(AdInfo.AdStyleConfInfo info, JSONObject json)
  {
    if (json == null) {
      return;
    }
    // The default is built by parsing decoded text with the Integer constructor, so text that is
    // not a decimal integer throws NumberFormatException even when the key is present.
    info.fullScreenSkipShowTime = json.optInt(StringDecoder.decode(new byte[]{}, 196), new Integer(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 6)).intValue());
    info.rewardSkipConfirmSwitch = json.optInt(StringDecoder.decode(new byte[]{}, 123), new Integer(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 114)).intValue());
    info.closeDelaySeconds = json.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 21));
    info.playableCloseSeconds = json.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 158));
    info.rewardVideoInteractSwitch = json.optBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 214));
    // A fresh nested object replaces any earlier one before its parseJson reads the sub-object,
    // which optJSONObject gives as null when the key is absent or not an object.
    info.adShowVideoH5Info = new AdInfo.AdShowVideoH5Info();
    info.adShowVideoH5Info.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 35)));
    info.adPushSwitch = json.optBoolean(StringDecoder.decode(new byte[]{}, 153));
    info.adPushShowAfterTime = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 99));
    info.adPushIntervalTime = json.optInt(StringDecoder.decode(new byte[]{}, 11), new Integer(StringDecoder.decode(new byte[]{}, 251)).intValue());
    info.nativeAdInfo = new AdInfo.NativeAdInfo();
    info.nativeAdInfo.parseJson(json.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 158)));
    info.useNativeForOuterLiveAd = json.optBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 108));
    info.adPushDownloadJumpType = json.optInt(StringDecoder.decode(new byte[]{}, 237));
    info.actionBarType = json.optInt(StringDecoder.decode(new byte[]{}, 198));
    info.endCardType = json.optInt(StringDecoder.decode(new byte[]{}, 217));
    info.confirmCardType = json.optInt(StringDecoder.decode(new byte[]{}, 143));
    info.innerAdType = json.optInt(StringDecoder.decode(new byte[]{}, 231));
  }
  
  /**
   * Fills and returns the caller's json when one is given, so that object is mutated; only a null
   * json gets a new JSONObject.
   */
  private static JSONObject b(AdInfo.AdStyleConfInfo info, JSONObject json)
  {
    JSONObject result = json;
    if (json == null) {
      result = new JSONObject();
    }
    // These two ints are written whatever their value, unlike the guarded fields below.
    x.putValue(result, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 159), info.fullScreenSkipShowTime);
    x.putValue(result, StringDecoder.decode(new byte[]{}, 186), info.rewardSkipConfirmSwitch);
    // Zero longs, zero ints and false booleans are left out, and a reader using optLong, optInt or
    // optBoolean turns a missing key back into 0 or false.
    if (info.closeDelaySeconds != 0L) {
      x.putValue(result, StringDecoder.decode(new byte[]{}, 50), info.closeDelaySeconds);
    }
    if (info.playableCloseSeconds != 0L) {
      x.putValue(result, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 173), info.playableCloseSeconds);
    }
    if (info.rewardVideoInteractSwitch) {
      x.putValue(result, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 109), info.rewardVideoInteractSwitch);
    }
    x.a(result, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 197), info.adShowVideoH5Info);
    if (info.adPushSwitch) {
      x.putValue(result, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 20), info.adPushSwitch);
    }
    if (info.adPushShowAfterTime != 0) {
      x.putValue(result, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 93), info.adPushShowAfterTime);
    }
    // adPushIntervalTime is written even when zero; its reader falls back to a parsed default, not
    // 0, when the key is missing.
    x.putValue(result, StringDecoder.decode(new byte[]{}, 23), info.adPushIntervalTime);
    x.a(result, StringDecoder.decode(new byte[]{}, 43), info.nativeAdInfo);
    if (info.useNativeForOuterLiveAd) {
      x.putValue(result, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 196), info.useNativeForOuterLiveAd);
    }
    if (info.adPushDownloadJumpType != 0) {
      x.putValue(result, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 253), info.adPushDownloadJumpType);
    }
    if (info.actionBarType != 0) {
      x.putValue(result, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 24), info.actionBarType);
    }
    if (info.endCardType != 0) {
      x.putValue(result, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 173), info.endCardType);
    }
    if (info.confirmCardType != 0) {
      x.putValue(result, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 161), info.confirmCardType);
    }
    if (info.innerAdType != 0) {
      x.putValue(result, StringDecoder.decode(new byte[]{}, 26), info.innerAdType);
    }
    return result;
  }
  
  @Override
  public final void a(b_2 model, JSONObject json)
  {
    // The cast throws ClassCastException if model is not an AdInfo.AdStyleConfInfo.
    a((AdInfo.AdStyleConfInfo)model, json);
  }
  
  @Override
  public final JSONObject b(b_2 model, JSONObject json)
  {
    // Same cast as above; the result is the json passed in, or a new object when it was null.
    return b((AdInfo.AdStyleConfInfo)model, json);
  }
}
