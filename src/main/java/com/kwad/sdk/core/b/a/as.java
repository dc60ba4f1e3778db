/*
 * Converts an AdStyleInfo to and from JSON for the d_2 contract, with the public a and b casting
 * the b_2 model and delegating to private static workers. Reading rebuilds five nested objects
 * through their own parseJson and copies one string and one boolean. Writing hands the nested
 * objects to x.a and emits the string only when non-empty and the boolean only when true.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.x;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class as
  implements d_2
{
  /**
   * A null json returns at once and leaves info as it was.
   */
  private static void a(AdStyleInfo info, JSONObject json)
  {
    if (json == null) {
      return;
    }
    // Each nested field gets a new instance, discarding any earlier one, and then parses whatever
    // optJSONObject yields, which is null for a missing or non-object value.
    info.playDetailInfo = new AdStyleInfo.PlayDetailInfo();
    info.playDetailInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[] {}, 255)));
    info.playEndInfo = new AdStyleInfo.PlayEndInfo();
    info.playEndInfo.parseJson(json.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 121)));
    info.feedAdInfo = new AdStyleInfo.FeedAdInfo();
    info.feedAdInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[] {}, 147)));
    info.adBrowseInfo = new AdStyleInfo.AdBrowseInfo();
    info.adBrowseInfo.parseJson(json.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 104)));
    info.extraDisplayInfo = new AdStyleInfo.ExtraDisplayInfo();
    info.extraDisplayInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[] {}, 1)));
    info.playableExtraData = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 208));
    // optString turns a JSON null into the text "null"
    if (JSONObject.NULL.toString().equals(info.playableExtraData)) {
      info.playableExtraData = "";
    }
    info.slideClick = json.optBoolean(StringDecoder.decode(new byte[] {}, 215));
  }
  
  private static JSONObject b(AdStyleInfo info, JSONObject json)
  {
    // The caller's json is filled in and returned; a new object is made only when json is null.
    JSONObject result = json;
    if (json == null) {
      result = new JSONObject();
    }
    x.a(result, StringDecoder.decode(new byte[] {}, 125), info.playDetailInfo);
    x.a(result, StringDecoder.decode(new byte[] {}, 199), info.playEndInfo);
    x.a(result, StringDecoder.decode(new byte[] {}, 147), info.feedAdInfo);
    x.a(result, StringDecoder.decode(new byte[] {}, 168), info.adBrowseInfo);
    x.a(result, StringDecoder.decode(new byte[] {}, 178), info.extraDisplayInfo);
    String playableExtraData = info.playableExtraData;
    // Null and empty strings are both skipped, matching the empty value the reader stores for a
    // missing or JSON null entry.
    if ((playableExtraData != null) && (!playableExtraData.equals(""))) {
      x.putValue(result, StringDecoder.decode(new byte[] {}, 47), info.playableExtraData);
    }
    // false is not written, and optBoolean gives false for a missing key anyway.
    if (info.slideClick) {
      x.putValue(result, StringDecoder.decode(new byte[] {}, 125), info.slideClick);
    }
    return result;
  }
  
  @Override
  public final void a(b_2 model, JSONObject json)
  {
    a((AdStyleInfo)model, json);
  }
  
  @Override
  public final JSONObject b(b_2 model, JSONObject json)
  {
    return b((AdStyleInfo)model, json);
  }
}
