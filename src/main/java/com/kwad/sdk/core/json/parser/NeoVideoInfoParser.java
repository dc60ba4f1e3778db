/*
 * Maps a video info model whose only field is a nested interaction info object. The nested object
 * is read by its own parseJson and written back with JsonUtils.putModel. The public methods cast
 * the model and delegate to private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.text.decoder.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class NeoVideoInfoParser
  implements JsonConverter
{
  @Override
  public final void parseJson(JsonModel jsonHelper, JSONObject json)
  {
    parseFields((com.kwad.sdk.core.response.model.AdMatrixInfo.NeoVideoInfo)jsonHelper, json);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonHelper, JSONObject json)
  {
    return buildJson((com.kwad.sdk.core.response.model.AdMatrixInfo.NeoVideoInfo)jsonHelper, json);
  }

  private static void parseFields(com.kwad.sdk.core.response.model.AdMatrixInfo.NeoVideoInfo neoVideoInfo, JSONObject json)
  {
    if (json == null)
      return;
    // Every parse replaces interactionInfo with a new instance, even when the nested key is
    // missing and optJSONObject hands null to its parseJson.
    neoVideoInfo.interactionInfo = new com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo();
    neoVideoInfo.interactionInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 173)));
  }

  private static JSONObject buildJson(com.kwad.sdk.core.response.model.AdMatrixInfo.NeoVideoInfo neoVideoInfo, JSONObject json)
  {
    if (json == null)
      json = new JSONObject();
    // The nested model is passed to putModel with no zero or null check done here.
    com.kwad.sdk.utils.JsonUtils.putModel(json, Base64Decryptor.decrypt(new byte[]{}, 24), neoVideoInfo.interactionInfo);
    return json;
  }
}
