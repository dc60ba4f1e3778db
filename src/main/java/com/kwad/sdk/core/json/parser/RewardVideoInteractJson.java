/*
 * Converts an AdMatrixInfo.RewardVideoInteractInfo to and from a JSONObject through the
 * JsonConverter interface. parseInfo fills the model's fields in place and writeInfo adds them to
 * a given or new object. Every JSON key is produced at the call site by a Base64Decryptor or
 * StringDecoder call rather than held in a constant. Absent strings become empty, absent ints take
 * a default, and the nested styleInfo is read and written by its own model.
 */
package com.kwad.sdk.core.json.parser;

import app.decode.Base64Decryptor;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import org.json.JSONObject;

/** Reads and writes {@link AdMatrixInfo.RewardVideoInteractInfo} as JSON. */
public final class RewardVideoInteractJson implements JsonConverter {

  /**
   * When jsonObject is null, returns without touching info, so its earlier field values stay.
   * Otherwise every listed field is overwritten, even when its key is absent.
   */
  private static void parseInfo(AdMatrixInfo.RewardVideoInteractInfo info, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }

    info.templateId = jsonObject.optString(Base64Decryptor.decrypt(new byte[] {}, 106));
    // org.json's optString turns a JSON null into the text "null". This check maps that text, and
    // also a real string "null", to the empty string.
    if (JSONObject.NULL.toString().equals(info.templateId)) {
      info.templateId = "";
    }

    // The fallback comes from parsing decoded text with new Integer, which throws
    // NumberFormatException if that text is not a whole number. The fallback is used when the key
    // is missing or its value is not numeric.
    info.showTime =
        jsonObject.optInt(StringDecoder.decode(new byte[] {}, 231), new Integer(StringDecoder.decode(new byte[] {}, 116)).intValue());
    info.duration =
        jsonObject.optInt(StringDecoder.decode(new byte[] {}, 195), new Integer(StringDecoder.decode(new byte[] {}, 136)).intValue());
    info.rewardTime =
        jsonObject.optInt(StringDecoder.decode(new byte[] {}, 113), new Integer(StringDecoder.decode(new byte[] {}, 238)).intValue());
    info.intervalShow = jsonObject.optInt(Base64Decryptor.decrypt(new byte[] {}, 181), new Integer(StringDecoder.decode(new byte[] {}, 76)).intValue());
    info.dayMaxLimit =
        jsonObject.optInt(StringDecoder.decode(new byte[] {}, 51), new Integer(Base64Decryptor.decrypt(new byte[] {}, 156)).intValue());
    // Unlike the ints above, style has no explicit default, so a missing key yields 0.
    info.style = jsonObject.optInt(Base64Decryptor.decrypt(new byte[] {}, 102));
    info.successfulMsg = jsonObject.optString(StringDecoder.decode(new byte[] {}, 9));
    if (JSONObject.NULL.toString().equals(info.successfulMsg)) {
      info.successfulMsg = "";
    }

    info.errorMsg = jsonObject.optString(StringDecoder.decode(new byte[] {}, 170));
    if (JSONObject.NULL.toString().equals(info.errorMsg)) {
      info.errorMsg = "";
    }
    // A fresh StyleInfo replaces any earlier one on every parse. optJSONObject passes null to its
    // parseJson when the key is missing or not an object.
    info.styleInfo = new AdMatrixInfo.StyleInfo();
    info.styleInfo.parseJson(jsonObject.optJSONObject(Base64Decryptor.decrypt(new byte[] {}, 113)));
  }

  /**
   * Returns the same object it was given with keys added, or a new object if given null.
   */
  private static JSONObject writeInfo(AdMatrixInfo.RewardVideoInteractInfo info,
                                      JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }

    // Null or empty strings are left out, which matches what parseInfo produces for a missing key.
    if (info.templateId != null && !info.templateId.equals("")) {
      JsonUtils.putValue(jsonObject, Base64Decryptor.decrypt(new byte[] {}, 165), info.templateId);
    }
    // These five ints are written even when zero. For example, a showTime of 0 is stored as 0, so
    // a later parse keeps 0 instead of falling back to the default.
    JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[] {}, 46), info.showTime);
    JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[] {}, 218), info.duration);
    JsonUtils.putValue(jsonObject, Base64Decryptor.decrypt(new byte[] {}, 205), info.rewardTime);
    JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[] {}, 189), info.intervalShow);
    JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[] {}, 24), info.dayMaxLimit);
    // style is written only when non-zero. Dropping 0 loses nothing, because parsing a missing key
    // gives 0 back.
    if (info.style != 0) {
      JsonUtils.putValue(jsonObject, Base64Decryptor.decrypt(new byte[] {}, 33), info.style);
    }
    if (info.successfulMsg != null && !info.successfulMsg.equals("")) {
      JsonUtils.putValue(
          jsonObject, Base64Decryptor.decrypt(new byte[] {}, 62), info.successfulMsg);
    }
    if (info.errorMsg != null && !info.errorMsg.equals("")) {
      JsonUtils.putValue(
          jsonObject, Base64Decryptor.decrypt(new byte[] {}, 21), info.errorMsg);
    }
    JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(new byte[] {}, 93), info.styleInfo);

    return jsonObject;
  }

  @Override
  public final void parseJson(JsonModel info, JSONObject jsonObject) {
    // The cast throws ClassCastException if info is any other JsonModel type.
    parseInfo((AdMatrixInfo.RewardVideoInteractInfo) info, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel info, JSONObject jsonObject) {
    return writeInfo((AdMatrixInfo.RewardVideoInteractInfo) info, jsonObject);
  }
}
