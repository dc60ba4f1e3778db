/*
 * Converts an AdMatrixInfo.RewardVideoTaskInfo to and from a JSONObject. parseInfo reads one
 * string and four ints into the model in place. writeInfo puts them back into a given or new
 * object. Keys come from decoder calls made at each use.
 */
package com.kwad.sdk.core.json.parser;

import app.decode.Base64Decryptor;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import org.json.JSONObject;

/** Reads and writes {@link AdMatrixInfo.RewardVideoTaskInfo} as JSON. */
public final class RewardVideoTaskJson implements JsonConverter {

  /**
   * Does nothing for a null object. Otherwise it overwrites all five fields, even those whose keys
   * are missing.
   */
  private static void parseInfo(AdMatrixInfo.RewardVideoTaskInfo info, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }

    // Missing keys give "" from optString. A JSON null gives the text "null", which is then
    // cleared to "".
    info.templateId = jsonObject.optString(StringDecoder.decode(new byte[] {}, 241));
    if (JSONObject.NULL.toString().equals(info.templateId)) {
      info.templateId = "";
    }

    // Each int falls back to a value parsed from decoded text via new Integer. That parse throws
    // NumberFormatException if the text is not an integer.
    info.showTime =
        jsonObject.optInt(StringDecoder.decode(new byte[] {}, 33), new Integer(StringDecoder.decode(new byte[] {}, 165)).intValue());

    info.duration =
        jsonObject.optInt(StringDecoder.decode(new byte[] {}, 38), new Integer(Base64Decryptor.decrypt(new byte[] {}, 181)).intValue());
    info.taskType = jsonObject.optInt(Base64Decryptor.decrypt(new byte[] {}, 207), new Integer(Base64Decryptor.decrypt(new byte[] {}, 136)).intValue());
    info.thresholdTime = jsonObject.optInt(StringDecoder.decode(new byte[] {}, 117), new Integer(Base64Decryptor.decrypt(new byte[] {}, 39)).intValue());
  }

  /**
   * templateId is skipped when null or empty. The four ints are always written, so a stored 0
   * survives a round trip instead of turning into the parse default.
   */
  private static JSONObject writeInfo(AdMatrixInfo.RewardVideoTaskInfo info,
                                      JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }

    if (info.templateId != null && !info.templateId.equals("")) {
      JsonUtils.putValue(jsonObject, Base64Decryptor.decrypt(new byte[] {}, 32), info.templateId);
    }
    JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[] {}, 127), info.showTime);
    JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[] {}, 48), info.duration);
    JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[] {}, 99), info.taskType);
    JsonUtils.putValue(jsonObject, Base64Decryptor.decrypt(new byte[] {}, 6), info.thresholdTime);

    return jsonObject;
  }

  /**
   * Both entry points cast to RewardVideoTaskInfo, so passing another model type throws
   * ClassCastException.
   */
  @Override
  public final void parseJson(JsonModel info, JSONObject jsonObject) {
    parseInfo((AdMatrixInfo.RewardVideoTaskInfo) info, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel info, JSONObject jsonObject) {
    return writeInfo((AdMatrixInfo.RewardVideoTaskInfo) info, jsonObject);
  }
}
