/*
 * Converts the single int value of a TachikomaHandler.Data to and from JSON; the JsonConverter
 * methods cast the model and forward to private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.handler.TachikomaHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.tools.strings.StringDecoder;

import org.json.JSONObject;

public final class TachikomaInfoParser implements JsonConverter {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject json) {
    parseInfo((TachikomaHandler.Data) jsonModel, json);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
    return toJson((TachikomaHandler.Data) jsonModel, json);
  }

  private static void parseInfo(TachikomaHandler.Data data, JSONObject json) {
    // A null json changes nothing; otherwise value becomes the key's int, or 0 if it is absent.
    if (json == null) {
      return;
    }
    String valueKey = StringDecoder.decode(new byte[]{}, 68);
    data.value = json.optInt(valueKey);
  }

  private static JSONObject toJson(TachikomaHandler.Data data, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    int value = data.value;
    // A value of 0 is not written, and optInt reads it back as 0.
    if (value != 0) {
      JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 198), value);
    }
    return json;
  }
}
