/*
 * Reads and writes the single playableExtraData string of a PlayableDataHandler.PlayableData; the
 * JsonConverter entry points cast the model and delegate to private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.PlayableDataHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class PlayableExtraDataParser implements JsonConverter {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject json) {
    parseInfo((PlayableDataHandler.PlayableData) jsonModel, json);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
    return toJson((PlayableDataHandler.PlayableData) jsonModel, json);
  }

  private static void parseInfo(PlayableDataHandler.PlayableData data, JSONObject json) {
    // A null json leaves the field untouched; a missing key sets it to "" because optString falls
    // back to an empty string.
    if (json == null) {
      return;
    }
    String playableExtraDataKey = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 191);
    data.playableExtraData = json.optString(playableExtraDataKey);
    // optString yields the text "null" for a JSON null value
    if (JSONObject.NULL.toString().equals(data.playableExtraData)) {
      data.playableExtraData = "";
    }
  }

  private static JSONObject toJson(PlayableDataHandler.PlayableData data, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    String playableExtraData = data.playableExtraData;
    // Null and "" are both skipped, so the key is written only when there is text to carry.
    if (playableExtraData != null && !playableExtraData.equals("")) {
      JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 112), data.playableExtraData);
    }
    // Returns the caller's object or the new one, never null.
    return json;
  }
}
