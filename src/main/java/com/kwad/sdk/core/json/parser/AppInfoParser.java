/*
 * Converts an AppInfo model to and from a JSONObject. parseJson fills the model's type, id, name,
 * package name, version and channel from the object. toJson writes back only the fields that hold
 * a value. Both public methods cast the generic model and hand off to a private static helper, so
 * the converter keeps no state and one instance can serve any number of models.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.cipher.StringFog;

import text.codec.runtime.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class AppInfoParser
  implements JsonConverter
{
  /**
   * The model must be an AppInfo; any other JsonModel makes the cast throw ClassCastException.
   */
  @Override
  public final void parseJson(JsonModel model, JSONObject json)
  {
    readFromJson((com.kwad.sdk.info.model.AppInfo)model, json);
  }
  
  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return writeToJson((com.kwad.sdk.info.model.AppInfo)model, json);
  }
  
  /**
   * A null object leaves the model untouched. Otherwise every field is overwritten, so a key
   * absent from the object resets text fields to empty and the type to 0.
   */
  private static void readFromJson(com.kwad.sdk.info.model.AppInfo appInfo, JSONObject json)
  {
    if (json == null) {
      return;
    }
    appInfo.appType = json.optInt(StringFog.decrypt(new byte[0], 49));
    appInfo.appId = json.optString(StringFog.decrypt(new byte[0], 213));
    // optString returns the text of JSONObject.NULL for a JSON null value, so this turns such a
    // value, and a literal string with that same text, into empty text.
    if (JSONObject.NULL.toString().equals(appInfo.appId)) {
      appInfo.appId = "";
    }
    appInfo.appName = json.optString(StringDecoder.decode(new byte[0], 251));
    if (JSONObject.NULL.toString().equals(appInfo.appName)) {
      appInfo.appName = "";
    }
    appInfo.packageName = json.optString(StringFog.decrypt(new byte[0], 56));
    if (JSONObject.NULL.toString().equals(appInfo.packageName)) {
      appInfo.packageName = "";
    }
    appInfo.appVersion = json.optString(StringDecoder.decode(new byte[0], 224));
    if (JSONObject.NULL.toString().equals(appInfo.appVersion)) {
      appInfo.appVersion = "";
    }
    appInfo.channel = json.optString(StringDecoder.decode(new byte[0], 32));
    if (JSONObject.NULL.toString().equals(appInfo.channel)) {
      appInfo.channel = "";
    }
  }
  
  /**
   * Fills the caller's object in place and returns it, or a new object when json is null. A type
   * of 0 and null or empty strings are left out, so an all-default model adds none of these keys.
   */
  private static JSONObject writeToJson(com.kwad.sdk.info.model.AppInfo appInfo, JSONObject json)
  {
    Object target = json;
    if (json == null) {
      target = new JSONObject();
    }
    if (appInfo.appType != 0) {
      JsonUtils.putValue((JSONObject)target, StringDecoder.decode(new byte[0], 163), appInfo.appType);
    }
    if ((appInfo.appId != null) && (!appInfo.appId.equals(""))) {
      JsonUtils.putValue((JSONObject)target, StringFog.decrypt(new byte[0], 207), appInfo.appId);
    }
    if ((appInfo.appName != null) && (!appInfo.appName.equals(""))) {
      JsonUtils.putValue((JSONObject)target, StringFog.decrypt(new byte[0], 72), appInfo.appName);
    }
    if ((appInfo.packageName != null) && (!appInfo.packageName.equals(""))) {
      JsonUtils.putValue((JSONObject)target, StringFog.decrypt(new byte[0], 204), appInfo.packageName);
    }
    if ((appInfo.appVersion != null) && (!appInfo.appVersion.equals(""))) {
      JsonUtils.putValue((JSONObject)target, StringFog.decrypt(new byte[0], 82), appInfo.appVersion);
    }
    if ((appInfo.channel != null) && (!appInfo.channel.equals(""))) {
      JsonUtils.putValue((JSONObject)target, StringFog.decrypt(new byte[0], 175), appInfo.channel);
    }
    return (JSONObject)target;
  }
}
