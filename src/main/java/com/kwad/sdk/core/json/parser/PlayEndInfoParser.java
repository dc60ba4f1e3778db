/*
 * Maps an AdStyleInfo.PlayEndInfo to and from JSON, handling two int fields directly and handing
 * two nested objects to their own parseJson and to JsonUtils.putModel. The public JsonConverter
 * methods cast the model and forward to private static helpers; reading works in place on the
 * given model, and writing fills the given or a new JSONObject and returns it.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.tools.strings.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class PlayEndInfoParser implements JsonConverter {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject json) {
    parseInfo((AdStyleInfo.PlayEndInfo) jsonModel, json);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
    return toJson((AdStyleInfo.PlayEndInfo) jsonModel, json);
  }

  private static void parseInfo(AdStyleInfo.PlayEndInfo playEndInfo, JSONObject json) {
    // A null json leaves all four fields as they were, including any nested objects from earlier.
    if (json == null) {
      return;
    }
    String typeKey = StringDecoder.decode(new byte[]{}, 120);
    playEndInfo.type = json.optInt(typeKey);
    String showLandingPage3Key = StringDecoder.decode(new byte[]{}, 202);
    playEndInfo.showLandingPage3 = json.optInt(showLandingPage3Key);
    // The nested objects are replaced with fresh instances on every parse, so values from an
    // earlier parse do not survive; optJSONObject gives null when the key is absent or holds no
    // object, and that null goes straight to the nested parseJson.
    playEndInfo.adWebCardInfo = new AdStyleInfo.PlayEndInfo.AdWebCardInfo();
    String adWebCardInfoKey = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 117);
    playEndInfo.adWebCardInfo.parseJson(json.optJSONObject(adWebCardInfoKey));
    playEndInfo.endTopToolBarInfo = new AdStyleInfo.PlayEndInfo.EndTopToolBarInfo();
    String endTopToolBarInfoKey = StringDecoder.decode(new byte[]{}, 106);
    playEndInfo.endTopToolBarInfo.parseJson(json.optJSONObject(endTopToolBarInfoKey));
  }

  private static JSONObject toJson(AdStyleInfo.PlayEndInfo playEndInfo, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    int type = playEndInfo.type;
    // Int fields at 0 are left out, matching optInt's default of 0 when read back.
    if (type != 0) {
      JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 175), type);
    }
    int showLandingPage3 = playEndInfo.showLandingPage3;
    if (showLandingPage3 != 0) {
      JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 235), showLandingPage3);
    }
    AdStyleInfo.PlayEndInfo.AdWebCardInfo adWebCardInfo = playEndInfo.adWebCardInfo;
    // Nested models go to putModel with no null or empty check, unlike the int fields above.
    JsonUtils.putModel(json, StringDecoder.decode(new byte[]{}, 184), adWebCardInfo);
    AdStyleInfo.PlayEndInfo.EndTopToolBarInfo endTopToolBarInfo = playEndInfo.endTopToolBarInfo;
    JsonUtils.putModel(json, StringDecoder.decode(new byte[]{}, 134), endTopToolBarInfo);
    return json;
  }
}
