/*
 * Converts a RewardWebViewInfo to and from a JSONObject. parseInfo reads five strings, an int
 * status, a long durationMs and an int timeType into the model in place. writeInfo emits only the
 * fields that hold a non-empty or non-zero value. Keys come from decoder calls at each use.
 */
package com.kwad.sdk.core.json.parser;

import app.decode.Base64Decryptor;
import com.kwad.components.ad.reward.monitor.RewardWebViewInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import org.json.JSONObject;

/** Reads and writes {@link RewardWebViewInfo} as JSON. */
public final class RewardWebViewInfoJson implements JsonConverter {

  /**
   * A null object leaves info unchanged. Otherwise every field is overwritten, with "" for missing
   * strings and 0 for missing numbers.
   */
  private static void parseInfo(RewardWebViewInfo info, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }

    // optString reports a JSON null as the text "null". Each string field clears that text to ""
    // so callers see no difference between null and absent.
    info.event = jsonObject.optString(Base64Decryptor.decrypt(new byte[] {}, 32));
    if (JSONObject.NULL.toString().equals(info.event)) {
      info.event = "";
    }

    // optInt has no fallback here, so an absent or non-numeric status reads as 0.
    info.status = jsonObject.optInt(Base64Decryptor.decrypt(new byte[] {}, 125));
    info.url = jsonObject.optString(Base64Decryptor.decrypt(new byte[] {}, 51));
    if (JSONObject.NULL.toString().equals(info.url)) {
      info.url = "";
    }

    info.source = jsonObject.optString(StringDecoder.decode(new byte[] {}, 48));
    if (JSONObject.NULL.toString().equals(info.source)) {
      info.source = "";
    }

    info.sceneId = jsonObject.optString(StringDecoder.decode(new byte[] {}, 59));
    if (JSONObject.NULL.toString().equals(info.sceneId)) {
      info.sceneId = "";
    }

    info.pageType = jsonObject.optString(Base64Decryptor.decrypt(new byte[] {}, 100));
    if (JSONObject.NULL.toString().equals(info.pageType)) {
      info.pageType = "";
    }

    // durationMs is read as a long, so values beyond the int range are kept. A missing key gives
    // 0L.
    info.durationMs = jsonObject.optLong(StringDecoder.decode(new byte[] {}, 100));
    info.timeType = jsonObject.optInt(StringDecoder.decode(new byte[] {}, 3));
  }

  /**
   * Returns the passed object with keys added, or a new object when given null.
   */
  private static JSONObject writeInfo(RewardWebViewInfo info, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }

    if (info.event != null && !info.event.equals("")) {
      JsonUtils.putValue(jsonObject, Base64Decryptor.decrypt(new byte[] {}, 96), info.event);
    }
    // Every field in this method is conditional. An info with all strings empty and all numbers 0
    // produces an object with no keys added.
    if (info.status != 0) {
      JsonUtils.putValue(jsonObject, Base64Decryptor.decrypt(new byte[] {}, 113), info.status);
    }
    if (info.url != null && !info.url.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[] {}, 125), info.url);
    }
    if (info.source != null && !info.source.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[] {}, 41), info.source);
    }
    if (info.sceneId != null && !info.sceneId.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[] {}, 110), info.sceneId);
    }
    if (info.pageType != null && !info.pageType.equals("")) {
      JsonUtils.putValue(jsonObject, Base64Decryptor.decrypt(new byte[] {}, 146), info.pageType);
    }
    // 0 is omitted. Because parseInfo maps a missing key back to 0, the round trip is unchanged.
    if (info.durationMs != 0) {
      JsonUtils.putValue(jsonObject, Base64Decryptor.decrypt(new byte[] {}, 36), info.durationMs);
    }
    if (info.timeType != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[] {}, 92), info.timeType);
    }

    return jsonObject;
  }

  @Override
  public final void parseJson(JsonModel info, JSONObject jsonObject) {
    parseInfo((RewardWebViewInfo) info, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel info, JSONObject jsonObject) {
    return writeInfo((RewardWebViewInfo) info, jsonObject);
  }
}
