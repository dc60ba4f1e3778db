/*
 * Converts an AdLogInfo model to a JSONObject and back, acting as the JsonConverter for that
 * model. parseJson and toJson only cast the model and hand it to parseFields and buildJson, which
 * hold all the field logic. Every JSON key is produced at run time by a StringDecoder or
 * StringCipher decode call, so no key name appears literally here. buildJson leaves out zero
 * numbers and empty strings, and parseFields turns absent keys into zero or empty values. The two
 * nested models, adTemplate and extras, go to their own parseJson when reading and to
 * JsonUtils.putModel when writing.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.adlog.AdLogExtras;
import com.kwad.sdk.core.adlog.model.AdLogInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.JsonUtils;
import com.tool.codec.StringDecoder;

import secure.strings.codec.text.cipher.StringCipher;

import org.json.JSONObject;

/**
 * Has no fields; every call works only on the model and JSON object passed in.
 */
public final class AdLogJsonConverter implements JsonConverter {

  /**
   * The model must be an AdLogInfo, or the cast throws ClassCastException before any field is
   * read. Fields are overwritten in place on the given model, and a null JSON object leaves the
   * model unchanged.
   */
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    parseFields((AdLogInfo) jsonModel, jSONObject);
  }

  /**
   * Same AdLogInfo cast rule as parseJson. Passing null for jSONObject yields a newly created
   * object, while passing an existing one adds the model's keys to it and returns that same
   * instance.
   */
  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return buildJson((AdLogInfo) jsonModel, jSONObject);
  }

  // Writes only non-zero numbers and non-empty strings.
  private static JSONObject buildJson(AdLogInfo adLogInfo, JSONObject jSONObject) {
    // Lets callers pass null to mean start from an empty object, so JsonUtils is never handed a
    // null target.
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    // The nested template and the extraJson object are written with no zero or empty check, unlike
    // the scalar fields below. What happens when either is null depends on JsonUtils.
    JsonUtils.putModel(jSONObject, StringDecoder.decode(new byte[]{}, 172), adLogInfo.adTemplate);
    JsonUtils.putValue(jSONObject, StringCipher.decode(new byte[]{}, 65), adLogInfo.extraJson);
    // This test repeats for every int and long field: 0 counts as unset and its key is omitted.
    // For example, firstInt = 0 writes nothing, and parseFields later reads the missing key back
    // as 0 through optInt, while firstInt = 5 writes the key with 5.
    if (adLogInfo.firstInt != 0) {
      JsonUtils.putValue(jSONObject, StringCipher.decode(new byte[]{}, 186), adLogInfo.firstInt);
    }
    if (adLogInfo.secondInt != 0) {
      JsonUtils.putValue(jSONObject, StringCipher.decode(new byte[]{}, 12), adLogInfo.secondInt);
    }
    if (adLogInfo.thirdInt != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 254), adLogInfo.thirdInt);
    }
    if (adLogInfo.fourthInt != 0) {
      JsonUtils.putValue(jSONObject, StringCipher.decode(new byte[]{}, 108), adLogInfo.fourthInt);
    }
    if (adLogInfo.fifthInt != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 20), adLogInfo.fifthInt);
    }
    if (adLogInfo.sixthInt != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 136), adLogInfo.sixthInt);
    }
    // Strings are skipped when null or empty, so both produce no key. parseFields then reads the
    // missing key back as "" through optString, so a null field comes back as an empty string, not
    // null.
    if (adLogInfo.firstText != null && !adLogInfo.firstText.equals("")) {
      JsonUtils.putValue(jSONObject, StringCipher.decode(new byte[]{}, 53), adLogInfo.firstText);
    }
    // Long fields use the same zero test as ints, so any non-zero value, including a negative one
    // such as -1, is written.
    if (adLogInfo.firstLong != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 244), adLogInfo.firstLong);
    }
    if (adLogInfo.seventhInt != 0) {
      JsonUtils.putValue(jSONObject, StringCipher.decode(new byte[]{}, 205), adLogInfo.seventhInt);
    }
    if (adLogInfo.secondLong != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 3), adLogInfo.secondLong);
    }
    if (adLogInfo.adnType != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 8), adLogInfo.adnType);
    }
    if (adLogInfo.adnName != null && !adLogInfo.adnName.equals("")) {
      JsonUtils.putValue(jSONObject, StringCipher.decode(new byte[]{}, 208), adLogInfo.adnName);
    }
    if (adLogInfo.secondText != null && !adLogInfo.secondText.equals("")) {
      JsonUtils.putValue(jSONObject, StringCipher.decode(new byte[]{}, 233), adLogInfo.secondText);
    }
    if (adLogInfo.thirdText != null && !adLogInfo.thirdText.equals("")) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 103), adLogInfo.thirdText);
    }
    if (adLogInfo.fourthText != null && !adLogInfo.fourthText.equals("")) {
      JsonUtils.putValue(jSONObject, StringCipher.decode(new byte[]{}, 49), adLogInfo.fourthText);
    }
    if (adLogInfo.eighthInt != 0) {
      JsonUtils.putValue(jSONObject, StringCipher.decode(new byte[]{}, 152), adLogInfo.eighthInt);
    }
    if (adLogInfo.ninthInt != 0) {
      JsonUtils.putValue(jSONObject, StringCipher.decode(new byte[]{}, 26), adLogInfo.ninthInt);
    }
    if (adLogInfo.tenthInt != 0) {
      JsonUtils.putValue(jSONObject, StringCipher.decode(new byte[]{}, 144), adLogInfo.tenthInt);
    }
    if (adLogInfo.eleventhInt != 0) {
      JsonUtils.putValue(jSONObject, StringCipher.decode(new byte[]{}, 61), adLogInfo.eleventhInt);
    }
    if (adLogInfo.fifthText != null && !adLogInfo.fifthText.equals("")) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 66), adLogInfo.fifthText);
    }
    if (adLogInfo.twelfthInt != 0) {
      JsonUtils.putValue(jSONObject, StringCipher.decode(new byte[]{}, 137), adLogInfo.twelfthInt);
    }
    if (adLogInfo.sixthText != null && !adLogInfo.sixthText.equals("")) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 208), adLogInfo.sixthText);
    }
    if (adLogInfo.thirteenthInt != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 196), adLogInfo.thirteenthInt);
    }
    if (adLogInfo.downloadSource != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 152), adLogInfo.downloadSource);
    }
    if (adLogInfo.fourteenthInt != 0) {
      JsonUtils.putValue(jSONObject, StringCipher.decode(new byte[]{}, 233), adLogInfo.fourteenthInt);
    }
    if (adLogInfo.seventhText != null && !adLogInfo.seventhText.equals("")) {
      JsonUtils.putValue(jSONObject, StringCipher.decode(new byte[]{}, 229), adLogInfo.seventhText);
    }
    if (adLogInfo.eighthText != null && !adLogInfo.eighthText.equals("")) {
      JsonUtils.putValue(jSONObject, StringCipher.decode(new byte[]{}, 111), adLogInfo.eighthText);
    }
    if (adLogInfo.fifteenthInt != 0) {
      JsonUtils.putValue(jSONObject, StringCipher.decode(new byte[]{}, 151), adLogInfo.fifteenthInt);
    }
    if (adLogInfo.sixteenthInt != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 170), adLogInfo.sixteenthInt);
    }
    if (adLogInfo.ninthText != null && !adLogInfo.ninthText.equals("")) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 97), adLogInfo.ninthText);
    }
    if (adLogInfo.tenthText != null && !adLogInfo.tenthText.equals("")) {
      JsonUtils.putValue(jSONObject, StringCipher.decode(new byte[]{}, 51), adLogInfo.tenthText);
    }
    if (adLogInfo.seventeenthInt != 0) {
      JsonUtils.putValue(jSONObject, StringCipher.decode(new byte[]{}, 246), adLogInfo.seventeenthInt);
    }
    if (adLogInfo.eighteenthInt != 0) {
      JsonUtils.putValue(jSONObject, StringCipher.decode(new byte[]{}, 1), adLogInfo.eighteenthInt);
    }
    if (adLogInfo.thirdLong != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 34), adLogInfo.thirdLong);
    }
    if (adLogInfo.fourthLong != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 81), adLogInfo.fourthLong);
    }
    if (adLogInfo.fifthLong != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 13), adLogInfo.fifthLong);
    }
    if (adLogInfo.nineteenthInt != 0) {
      JsonUtils.putValue(jSONObject, StringCipher.decode(new byte[]{}, 155), adLogInfo.nineteenthInt);
    }
    if (adLogInfo.twentiethInt != 0) {
      JsonUtils.putValue(jSONObject, StringCipher.decode(new byte[]{}, 134), adLogInfo.twentiethInt);
    }
    if (adLogInfo.downloadStatus != 0) {
      JsonUtils.putValue(jSONObject, StringCipher.decode(new byte[]{}, 91), adLogInfo.downloadStatus);
    }
    if (adLogInfo.twentyFirstInt != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 116), adLogInfo.twentyFirstInt);
    }
    // Like adTemplate, extras is passed to putModel without a check of its own, in the middle of
    // the scalar fields.
    JsonUtils.putModel(jSONObject, StringDecoder.decode(new byte[]{}, 70), adLogInfo.extras);
    if (adLogInfo.twentySecondInt != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 133), adLogInfo.twentySecondInt);
    }
    if (adLogInfo.sixthLong != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 123), adLogInfo.sixthLong);
    }
    if (adLogInfo.twentyThirdInt != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 147), adLogInfo.twentyThirdInt);
    }
    if (adLogInfo.twentyFourthInt != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 200), adLogInfo.twentyFourthInt);
    }
    if (adLogInfo.twentyFifthInt != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 181), adLogInfo.twentyFifthInt);
    }
    // The double is compared exactly with 0.0d. Both 0.0 and -0.0 are omitted, 1.5 is written, and
    // NaN compares unequal to zero and so reaches putValue.
    if (adLogInfo.doubleValue != 0.0d) {
      JsonUtils.putValue(jSONObject, StringCipher.decode(new byte[]{}, 185), adLogInfo.doubleValue);
    }
    if (adLogInfo.eleventhText != null && !adLogInfo.eleventhText.equals("")) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 96), adLogInfo.eleventhText);
    }
    if (adLogInfo.twentySixthInt != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 178), adLogInfo.twentySixthInt);
    }
    if (adLogInfo.twentySeventhInt != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 195), adLogInfo.twentySeventhInt);
    }
    // Follows the same zero-means-unset rule, so after a write and read an adxResult of 0 looks
    // the same as one that was never set.
    if (adLogInfo.adxResult != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 3), adLogInfo.adxResult);
    }
    if (adLogInfo.twentyEighthInt != 0) {
      JsonUtils.putValue(jSONObject, StringCipher.decode(new byte[]{}, 84), adLogInfo.twentyEighthInt);
    }
    if (adLogInfo.twentyNinthInt != 0) {
      JsonUtils.putValue(jSONObject, StringCipher.decode(new byte[]{}, 99), adLogInfo.twentyNinthInt);
    }
    if (adLogInfo.thirtiethInt != 0) {
      JsonUtils.putValue(jSONObject, StringCipher.decode(new byte[]{}, 120), adLogInfo.thirtiethInt);
    }
    if (adLogInfo.thirtyFirstInt != 0) {
      JsonUtils.putValue(jSONObject, StringCipher.decode(new byte[]{}, 60), adLogInfo.thirtyFirstInt);
    }
    if (adLogInfo.thirtySecondInt != 0) {
      JsonUtils.putValue(jSONObject, StringCipher.decode(new byte[]{}, 67), adLogInfo.thirtySecondInt);
    }
    if (adLogInfo.twelfthText != null && !adLogInfo.twelfthText.equals("")) {
      JsonUtils.putValue(jSONObject, StringCipher.decode(new byte[]{}, 214), adLogInfo.twelfthText);
    }
    // Returns the object that was passed in, or the one created at the top, now holding every key
    // that passed its check.
    return jSONObject;
  }

  // String values equal to the JSON null literal are stored as empty strings.
  private static void parseFields(AdLogInfo adLogInfo, JSONObject jSONObject) {
    // A null JSON object ends parsing before any field is touched, so the model keeps whatever
    // values it already had, including its existing adTemplate and extras.
    if (jSONObject == null) {
      return;
    }
    // A fresh AdTemplate replaces any previous one even when the key is missing. In that case
    // optJSONObject gives null, and that null is what the template's parseJson receives.
    adLogInfo.adTemplate = new AdTemplate();
    adLogInfo.adTemplate.parseJson(jSONObject.optJSONObject(StringCipher.decode(new byte[]{}, 97)));
    // optJSONObject yields null when the key is absent or its value is not a JSON object, so
    // extraJson can end up null after parsing.
    adLogInfo.extraJson = jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 171));
    // optInt falls back to 0 for a missing key or a value that cannot be read as a number. A
    // numeric string such as "12" is coerced to 12, and a double such as 3.9 is truncated to 3.
    adLogInfo.firstInt = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 175));
    adLogInfo.secondInt = jSONObject.optInt(StringCipher.decode(new byte[]{}, 123));
    adLogInfo.thirdInt = jSONObject.optInt(StringCipher.decode(new byte[]{}, 109));
    adLogInfo.fourthInt = jSONObject.optInt(StringCipher.decode(new byte[]{}, 110));
    adLogInfo.fifthInt = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 201));
    adLogInfo.sixthInt = jSONObject.optInt(StringCipher.decode(new byte[]{}, 172));
    // optString returns "" for a missing key and turns non-string values into their text, so a
    // number 7 becomes "7".
    adLogInfo.firstText = jSONObject.optString(StringDecoder.decode(new byte[]{}, 89));
    // optString turns a JSON null value into the text "null", which this check maps back to "". A
    // real string "null" in the input is emptied in the same way.
    if (JSONObject.NULL.toString().equals(adLogInfo.firstText)) {
      adLogInfo.firstText = "";
    }
    // optLong defaults to 0 for a missing or non-numeric value, the same value that buildJson
    // treats as unset.
    adLogInfo.firstLong = jSONObject.optLong(StringCipher.decode(new byte[]{}, 98));
    adLogInfo.seventhInt = jSONObject.optInt(StringCipher.decode(new byte[]{}, 246));
    adLogInfo.secondLong = jSONObject.optLong(StringCipher.decode(new byte[]{}, 83));
    adLogInfo.adnType = jSONObject.optInt(StringCipher.decode(new byte[]{}, 195));
    adLogInfo.adnName = jSONObject.optString(StringCipher.decode(new byte[]{}, 39));
    if (JSONObject.NULL.toString().equals(adLogInfo.adnName)) {
      adLogInfo.adnName = "";
    }
    adLogInfo.secondText = jSONObject.optString(StringCipher.decode(new byte[]{}, 28));
    if (JSONObject.NULL.toString().equals(adLogInfo.secondText)) {
      adLogInfo.secondText = "";
    }
    adLogInfo.thirdText = jSONObject.optString(StringDecoder.decode(new byte[]{}, 68));
    if (JSONObject.NULL.toString().equals(adLogInfo.thirdText)) {
      adLogInfo.thirdText = "";
    }
    adLogInfo.fourthText = jSONObject.optString(StringCipher.decode(new byte[]{}, 108));
    if (JSONObject.NULL.toString().equals(adLogInfo.fourthText)) {
      adLogInfo.fourthText = "";
    }
    adLogInfo.eighthInt = jSONObject.optInt(StringCipher.decode(new byte[]{}, 67));
    adLogInfo.ninthInt = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 191));
    adLogInfo.tenthInt = jSONObject.optInt(StringCipher.decode(new byte[]{}, 29));
    adLogInfo.eleventhInt = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 135));
    adLogInfo.fifthText = jSONObject.optString(StringCipher.decode(new byte[]{}, 138));
    if (JSONObject.NULL.toString().equals(adLogInfo.fifthText)) {
      adLogInfo.fifthText = "";
    }
    adLogInfo.twelfthInt = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 21));
    adLogInfo.sixthText = jSONObject.optString(StringCipher.decode(new byte[]{}, 216));
    if (JSONObject.NULL.toString().equals(adLogInfo.sixthText)) {
      adLogInfo.sixthText = "";
    }
    adLogInfo.thirteenthInt = jSONObject.optInt(StringCipher.decode(new byte[]{}, 147));
    adLogInfo.downloadSource = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 184));
    adLogInfo.fourteenthInt = jSONObject.optInt(StringCipher.decode(new byte[]{}, 104));
    adLogInfo.seventhText = jSONObject.optString(StringCipher.decode(new byte[]{}, 37));
    if (JSONObject.NULL.toString().equals(adLogInfo.seventhText)) {
      adLogInfo.seventhText = "";
    }
    adLogInfo.eighthText = jSONObject.optString(StringDecoder.decode(new byte[]{}, 60));
    if (JSONObject.NULL.toString().equals(adLogInfo.eighthText)) {
      adLogInfo.eighthText = "";
    }
    adLogInfo.fifteenthInt = jSONObject.optInt(StringCipher.decode(new byte[]{}, 171));
    adLogInfo.sixteenthInt = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 109));
    adLogInfo.ninthText = jSONObject.optString(StringCipher.decode(new byte[]{}, 97));
    if (JSONObject.NULL.toString().equals(adLogInfo.ninthText)) {
      adLogInfo.ninthText = "";
    }
    adLogInfo.tenthText = jSONObject.optString(StringDecoder.decode(new byte[]{}, 64));
    if (JSONObject.NULL.toString().equals(adLogInfo.tenthText)) {
      adLogInfo.tenthText = "";
    }
    adLogInfo.seventeenthInt = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 82));
    adLogInfo.eighteenthInt = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 185));
    adLogInfo.thirdLong = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 145));
    adLogInfo.fourthLong = jSONObject.optLong(StringCipher.decode(new byte[]{}, 140));
    adLogInfo.fifthLong = jSONObject.optLong(StringCipher.decode(new byte[]{}, 249));
    adLogInfo.nineteenthInt = jSONObject.optInt(StringCipher.decode(new byte[]{}, 98));
    adLogInfo.twentiethInt = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 66));
    adLogInfo.downloadStatus = jSONObject.optInt(StringCipher.decode(new byte[]{}, 149));
    adLogInfo.twentyFirstInt = jSONObject.optInt(StringCipher.decode(new byte[]{}, 199));
    // As with adTemplate, extras is always replaced by a new AdLogExtras.Extras, and a missing key
    // passes null to its parseJson.
    adLogInfo.extras = new AdLogExtras.Extras();
    adLogInfo.extras.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 87)));
    adLogInfo.twentySecondInt = jSONObject.optInt(StringCipher.decode(new byte[]{}, 197));
    adLogInfo.sixthLong = jSONObject.optLong(StringCipher.decode(new byte[]{}, 252));
    adLogInfo.twentyThirdInt = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 39));
    adLogInfo.twentyFourthInt = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 195));
    adLogInfo.twentyFifthInt = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 145));
    // optDouble falls back to NaN, not 0, when the key is missing or not numeric. An absent
    // doubleValue is therefore read back as NaN, which then passes the non-zero test in buildJson.
    adLogInfo.doubleValue = jSONObject.optDouble(StringCipher.decode(new byte[]{}, 83));
    adLogInfo.eleventhText = jSONObject.optString(StringCipher.decode(new byte[]{}, 60));
    if (JSONObject.NULL.toString().equals(adLogInfo.eleventhText)) {
      adLogInfo.eleventhText = "";
    }
    adLogInfo.twentySixthInt = jSONObject.optInt(StringCipher.decode(new byte[]{}, 48));
    adLogInfo.twentySeventhInt = jSONObject.optInt(StringCipher.decode(new byte[]{}, 198));
    adLogInfo.adxResult = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 35));
    adLogInfo.twentyEighthInt = jSONObject.optInt(StringCipher.decode(new byte[]{}, 38));
    adLogInfo.twentyNinthInt = jSONObject.optInt(StringCipher.decode(new byte[]{}, 241));
    adLogInfo.thirtiethInt = jSONObject.optInt(StringCipher.decode(new byte[]{}, 123));
    adLogInfo.thirtyFirstInt = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 41));
    adLogInfo.thirtySecondInt = jSONObject.optInt(StringCipher.decode(new byte[]{}, 183));
    // Last field read. Parsing returns nothing and reports no missing keys, since every opt call
    // substitutes its default.
    adLogInfo.twelfthText = jSONObject.optString(StringCipher.decode(new byte[]{}, 118));
    if (JSONObject.NULL.toString().equals(adLogInfo.twelfthText)) {
      adLogInfo.twelfthText = "";
    }
  }
}
