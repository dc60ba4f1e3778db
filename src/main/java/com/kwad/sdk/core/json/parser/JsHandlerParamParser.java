/*
 * Converts a JsHandlerParam to and from a JSONObject through its single text field, data, by
 * casting the generic model and passing it to private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.cipher.StringFog;

import text.codec.runtime.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class JsHandlerParamParser
  implements JsonConverter
{
  @Override
  public final void parseJson(JsonModel model, JSONObject json)
  {
    readFromJson((com.kwad.components.core.webview.jshandler.model.handler.JsHandlerParam)model, json);
  }
  
  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return writeToJson((com.kwad.components.core.webview.jshandler.model.handler.JsHandlerParam)model, json);
  }
  
  /**
   * With a null object the model keeps its current data. A missing key yields empty text, and a
   * JSON null, which optString reads as the text of JSONObject.NULL, is turned into empty text
   * too.
   */
  private static void readFromJson(com.kwad.components.core.webview.jshandler.model.handler.JsHandlerParam param, JSONObject json)
  {
    if (json == null) {
      return;
    }
    param.data = json.optString(StringDecoder.decode(new byte[0], 213));
    if (JSONObject.NULL.toString().equals(param.data)) {
      param.data = "";
    }
  }
  
  /**
   * Null or empty data is not written, so the returned object may carry no key at all. That object
   * is the caller's own one, or a new one when json is null.
   */
  private static JSONObject writeToJson(com.kwad.components.core.webview.jshandler.model.handler.JsHandlerParam param, JSONObject json)
  {
    Object target = json;
    if (json == null) {
      target = new JSONObject();
    }
    if ((param.data != null) && (!param.data.equals(""))) {
      JsonUtils.putValue((JSONObject)target, StringFog.decrypt(new byte[0], 73), param.data);
    }
    return (JSONObject)target;
  }
}
