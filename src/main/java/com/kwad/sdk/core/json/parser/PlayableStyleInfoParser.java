/*
 * Converts the playableOrientation int of an AdInfo.PlayableStyleInfo to and from JSON through the
 * JsonConverter interface, casting the model and delegating to private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.tools.strings.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class PlayableStyleInfoParser implements JsonConverter {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject json) {
    parseInfo((AdInfo.PlayableStyleInfo) jsonModel, json);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
    return toJson((AdInfo.PlayableStyleInfo) jsonModel, json);
  }

  private static void parseInfo(AdInfo.PlayableStyleInfo playableStyleInfo, JSONObject json) {
    // A null json leaves the field as it was; a missing or non-numeric value sets it to 0 through
    // optInt.
    if (json == null) {
      return;
    }
    String playableOrientationKey = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 240);
    playableStyleInfo.playableOrientation = json.optInt(playableOrientationKey);
  }

  private static JSONObject toJson(AdInfo.PlayableStyleInfo playableStyleInfo, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    int playableOrientation = playableStyleInfo.playableOrientation;
    // Only non-zero orientations are written: 1 is stored, while 0 leaves json unchanged and reads
    // back as 0.
    if (playableOrientation != 0) {
      JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 34), playableOrientation);
    }
    return json;
  }
}
