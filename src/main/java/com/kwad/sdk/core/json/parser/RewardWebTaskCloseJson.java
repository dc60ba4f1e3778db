/*
 * Converts an AdMatrixInfo.RewardWebTaskCloseInfo, which holds a template id and a card type, to
 * and from a JSONObject. parseInfo sets the two fields in place and writeInfo adds them to a given
 * or new object. Empty strings and zero values are not written.
 */
package com.kwad.sdk.core.json.parser;

import app.decode.Base64Decryptor;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import org.json.JSONObject;

/** Reads and writes {@link AdMatrixInfo.RewardWebTaskCloseInfo} as JSON. */
public final class RewardWebTaskCloseJson implements JsonConverter {

  private static void parseInfo(AdMatrixInfo.RewardWebTaskCloseInfo info, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }

    info.templateId = jsonObject.optString(StringDecoder.decode(new byte[] {}, 24));
    if (JSONObject.NULL.toString().equals(info.templateId)) {
      info.templateId = "";
    }

    // There is no default here, so a missing or non-numeric value gives 0.
    info.webConfirmCardType = jsonObject.optInt(Base64Decryptor.decrypt(new byte[] {}, 246));
  }

  private static JSONObject writeInfo(AdMatrixInfo.RewardWebTaskCloseInfo info,
                                      JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }

    if (info.templateId != null && !info.templateId.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[] {}, 241), info.templateId);
    }
    // 0 is omitted on write. Reading the resulting object yields 0 again, so the value
    // round-trips.
    if (info.webConfirmCardType != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[] {}, 17), info.webConfirmCardType);
    }

    return jsonObject;
  }

  /**
   * Casts to RewardWebTaskCloseInfo and throws ClassCastException for other models.
   */
  @Override
  public final void parseJson(JsonModel info, JSONObject jsonObject) {
    parseInfo((AdMatrixInfo.RewardWebTaskCloseInfo) info, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel info, JSONObject jsonObject) {
    return writeInfo((AdMatrixInfo.RewardWebTaskCloseInfo) info, jsonObject);
  }
}
