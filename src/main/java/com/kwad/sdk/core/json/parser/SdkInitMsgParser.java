/*
 * Maps an SDKInitMsg, which holds initialization timings, a status, an error reason and several
 * integer counters, to and from a JSONObject. The public methods cast the model and pass it to
 * static helpers. Reading overwrites every field. Writing emits only non-default values, except
 * the status, which is always emitted.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.model.SDKInitMsg;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.cipher.StringFog;

import text.codec.runtime.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class SdkInitMsgParser
  implements JsonConverter
{
  @Override
  public final void parseJson(JsonModel model, JSONObject json)
  {
    readFromJson((SDKInitMsg)model, json);
  }
  
  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return writeToJson((SDKInitMsg)model, json);
  }
  
  private static void readFromJson(SDKInitMsg msg, JSONObject json)
  {
    if (json == null) {
      return;
    }
    // optLong and optInt return 0 for a missing or non-numeric key, which is the same value the
    // writer treats as not set and leaves out.
    msg.launchIntervalTime = json.optLong(StringFog.decrypt(new byte[0], 30));
    msg.totalDurationTime = json.optLong(StringFog.decrypt(new byte[0], 173));
    // Unlike the other numbers, a missing or non-numeric status falls back to a default that is
    // decoded at run time and parsed as an integer, not to 0.
    msg.initStatus = json.optInt(StringFog.decrypt(new byte[0], 194), new Integer(StringFog.decrypt(new byte[0], 21)).intValue());
    msg.errorReason = json.optString(StringFog.decrypt(new byte[0], 141));
    // A JSON null reason comes back as the text of JSONObject.NULL and is stored as empty text
    // instead.
    if (JSONObject.NULL.toString().equals(msg.errorReason)) {
      msg.errorReason = "";
    }
    msg.initCount = json.optInt(StringFog.decrypt(new byte[0], 91));
    msg.initProcess = json.optInt(StringDecoder.decode(new byte[0], 87));
    msg.initThread = json.optInt(StringFog.decrypt(new byte[0], 66));
    msg.intDynamicSDK = json.optInt(StringDecoder.decode(new byte[0], 113));
    msg.intBuildNumber = json.optInt(StringDecoder.decode(new byte[0], 194));
  }
  
  /**
   * A null json gets a fresh object; otherwise the caller's object is filled in place and
   * returned.
   */
  private static JSONObject writeToJson(SDKInitMsg msg, JSONObject json)
  {
    Object target = json;
    if (json == null) {
      target = new JSONObject();
    }
    if (msg.launchIntervalTime != 0L) {
      JsonUtils.putValue((JSONObject)target, StringDecoder.decode(new byte[0], 211), msg.launchIntervalTime);
    }
    if (msg.totalDurationTime != 0L) {
      JsonUtils.putValue((JSONObject)target, StringDecoder.decode(new byte[0], 249), msg.totalDurationTime);
    }
    // The status is written without a check, so a status of 0 still appears in the output, while
    // zero timings and counters do not.
    JsonUtils.putValue((JSONObject)target, StringFog.decrypt(new byte[0], 133), msg.initStatus);
    if ((msg.errorReason != null) && (!msg.errorReason.equals(""))) {
      JsonUtils.putValue((JSONObject)target, StringFog.decrypt(new byte[0], 195), msg.errorReason);
    }
    if (msg.initCount != 0) {
      JsonUtils.putValue((JSONObject)target, StringDecoder.decode(new byte[0], 155), msg.initCount);
    }
    if (msg.initProcess != 0) {
      JsonUtils.putValue((JSONObject)target, StringFog.decrypt(new byte[0], 95), msg.initProcess);
    }
    if (msg.initThread != 0) {
      JsonUtils.putValue((JSONObject)target, StringFog.decrypt(new byte[0], 119), msg.initThread);
    }
    if (msg.intDynamicSDK != 0) {
      JsonUtils.putValue((JSONObject)target, StringFog.decrypt(new byte[0], 196), msg.intDynamicSDK);
    }
    if (msg.intBuildNumber != 0) {
      JsonUtils.putValue((JSONObject)target, StringDecoder.decode(new byte[0], 149), msg.intBuildNumber);
    }
    return (JSONObject)target;
  }
}
