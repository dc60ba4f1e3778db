/*
 * Converts a JS handler result model to and from a JSONObject through the JsonConverter interface.
 * parseJson copies an error code, a status code, an elapsed time and a handled flag out of the
 * object, and toJson writes them back. Each public method only casts the model and delegates to a
 * private static helper, so a model of another type throws ClassCastException. Writing skips zero
 * numbers and a false flag, so those defaults are left out of the output rather than written.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.text.decoder.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class JsHandlerResultParser
  implements JsonConverter
{
  @Override
  public final void parseJson(JsonModel jsonHelper, JSONObject json)
  {
    parseFields((com.kwad.components.core.webview.jshandler.JsHandlerRequest.Result)jsonHelper, json);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonHelper, JSONObject json)
  {
    return buildJson((com.kwad.components.core.webview.jshandler.JsHandlerRequest.Result)jsonHelper, json);
  }

  private static void parseFields(com.kwad.components.core.webview.jshandler.JsHandlerRequest.Result result, JSONObject json)
  {
    // A null object leaves every field of the model unchanged rather than resetting it.
    if (json == null)
      return;
    // optInt returns 0 when the key is missing or not numeric, so absent values read as 0.
    result.errorCode = json.optInt(Base64Decryptor.decrypt(new byte[]{}, 147));
    result.statusCode = json.optInt(StringDecoder.decode(new byte[]{}, 138));
    result.elapsedTime = json.optLong(Base64Decryptor.decrypt(new byte[]{}, 127));
    result.handled = json.optBoolean(Base64Decryptor.decrypt(new byte[]{}, 67));
  }

  private static JSONObject buildJson(com.kwad.components.core.webview.jshandler.JsHandlerRequest.Result result, JSONObject json)
  {
    // A null target gets a fresh object; otherwise fields are added into the caller's object and
    // that same instance is returned.
    if (json == null)
      json = new JSONObject();
    // Zero is treated as unset: an errorCode of 0 writes nothing, while 5 writes the key with 5.
    if (result.errorCode != 0)
      com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 95), result.errorCode);
    if (result.statusCode != 0)
      com.kwad.sdk.utils.JsonUtils.putValue(json, Base64Decryptor.decrypt(new byte[]{}, 237), result.statusCode);
    if (result.elapsedTime != 0L)
      com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 166), result.elapsedTime);
    if (result.handled)
      com.kwad.sdk.utils.JsonUtils.putValue(json, Base64Decryptor.decrypt(new byte[]{}, 125), result.handled);
    return json;
  }
}
