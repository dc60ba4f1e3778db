/*
 * Converts an AdMatrixInfo.RotateDegreeInfo, made of two ints named rotateDegree and direction, to
 * and from a JSONObject. RotateInfoJson's model holds three of these, for x, y and z.
 */
package com.kwad.sdk.core.json.parser;

import app.decode.Base64Decryptor;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import org.json.JSONObject;

/** Reads and writes {@link AdMatrixInfo.RotateDegreeInfo} as JSON. */
public final class RotateDegreeJson implements JsonConverter {

  private static void parseInfo(AdMatrixInfo.RotateDegreeInfo info, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }

    // No fallback is given, so a missing or non-numeric value reads as 0. For example, an empty
    // object yields rotateDegree 0 and direction 0.
    info.rotateDegree = jsonObject.optInt(StringDecoder.decode(new byte[] {}, 111));
    info.direction = jsonObject.optInt(StringDecoder.decode(new byte[] {}, 21));
  }

  private static JSONObject writeInfo(AdMatrixInfo.RotateDegreeInfo info,
                                      JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }

    // Zero values are not written. Since parsing gives 0 for an absent key, the object still
    // round-trips.
    if (info.rotateDegree != 0) {
      JsonUtils.putValue(jsonObject, Base64Decryptor.decrypt(new byte[] {}, 156), info.rotateDegree);
    }
    if (info.direction != 0) {
      JsonUtils.putValue(jsonObject, Base64Decryptor.decrypt(new byte[] {}, 110), info.direction);
    }

    return jsonObject;
  }

  /**
   * Both methods cast to RotateDegreeInfo, and another model type throws ClassCastException.
   */
  @Override
  public final void parseJson(JsonModel info, JSONObject jsonObject) {
    parseInfo((AdMatrixInfo.RotateDegreeInfo) info, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel info, JSONObject jsonObject) {
    return writeInfo((AdMatrixInfo.RotateDegreeInfo) info, jsonObject);
  }
}
