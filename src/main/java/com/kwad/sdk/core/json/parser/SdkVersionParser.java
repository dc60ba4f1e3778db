/*
 * Converts an SdkVersionInfo, its SDK type plus two version strings, to and from a JSONObject. It
 * casts the generic model and passes it to stateless static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.cipher.StringFog;

import text.codec.runtime.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class SdkVersionParser
  implements JsonConverter
{
  /**
   * The model must be an SdkVersionInfo; any other JsonModel makes the cast throw
   * ClassCastException.
   */
  @Override
  public final void parseJson(JsonModel model, JSONObject json)
  {
    readFromJson((com.kwad.sdk.info.model.SdkVersionInfo)model, json);
  }
  
  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return writeToJson((com.kwad.sdk.info.model.SdkVersionInfo)model, json);
  }
  
  /**
   * A null object leaves the model as it is. A missing type reads as 0 and missing version strings
   * as empty, and a JSON null version is also stored as empty text.
   */
  private static void readFromJson(com.kwad.sdk.info.model.SdkVersionInfo info, JSONObject json)
  {
    if (json == null) {
      return;
    }
    info.sdkType = json.optInt(StringFog.decrypt(new byte[0], 42));
    info.sdkVersion = json.optString(StringDecoder.decode(new byte[0], 218));
    if (JSONObject.NULL.toString().equals(info.sdkVersion)) {
      info.sdkVersion = "";
    }
    info.sdkApiVersion = json.optString(StringDecoder.decode(new byte[0], 122));
    if (JSONObject.NULL.toString().equals(info.sdkApiVersion)) {
      info.sdkApiVersion = "";
    }
  }
  
  /**
   * Returns the caller's object filled in, or a new one when json is null. A type of 0 and null or
   * empty versions are skipped.
   */
  private static JSONObject writeToJson(com.kwad.sdk.info.model.SdkVersionInfo info, JSONObject json)
  {
    Object target = json;
    if (json == null) {
      target = new JSONObject();
    }
    if (info.sdkType != 0) {
      JsonUtils.putValue((JSONObject)target, StringFog.decrypt(new byte[0], 156), info.sdkType);
    }
    if ((info.sdkVersion != null) && (!info.sdkVersion.equals(""))) {
      JsonUtils.putValue((JSONObject)target, StringDecoder.decode(new byte[0], 95), info.sdkVersion);
    }
    if ((info.sdkApiVersion != null) && (!info.sdkApiVersion.equals(""))) {
      JsonUtils.putValue((JSONObject)target, StringFog.decrypt(new byte[0], 251), info.sdkApiVersion);
    }
    return (JSONObject)target;
  }
}
