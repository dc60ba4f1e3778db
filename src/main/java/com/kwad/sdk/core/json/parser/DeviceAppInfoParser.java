/*
 * Converts a DeviceInfoHandler.DeviceInfo between its fields and a JSONObject through the
 * JsonConverter interface, where parseJson and toJson cast the generic model and hand off to
 * private static helpers. Reading copies each field in a fixed sequence with optString or optInt,
 * so absent keys give "" or 0 instead of failing. Writing adds a key only for non-empty strings
 * and non-zero ints, so a field at its default is left out and reads back as that same default.
 * Each key name is produced at call time by StringDecoder.decode or
 * Base64Decryptor.decodeBase64Decrypt instead of a literal.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.DeviceInfoHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.tools.strings.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

/**
 * Holds no fields, so one instance can serve any number of models and calls.
 */
public final class DeviceAppInfoParser implements JsonConverter {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject json) {
    // The cast throws ClassCastException if any model other than DeviceInfo is passed; the model
    // is filled in place and nothing is returned.
    parseInfo((DeviceInfoHandler.DeviceInfo) jsonModel, json);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
    // Returns the object that was passed in, or a new one when it was null, once the private
    // toJson has added fields to it.
    return toJson((DeviceInfoHandler.DeviceInfo) jsonModel, json);
  }

  private static void parseInfo(DeviceInfoHandler.DeviceInfo info, JSONObject json) {
    // A null json returns before any assignment, so the model keeps the values it already held;
    // otherwise every field below is overwritten, even when its key is missing.
    if (json == null) {
      return;
    }
    // optString yields the text "null" for a JSON null value, so such strings are reset to ""
    String sdkVersionKey = StringDecoder.decode(new byte[]{}, 199);
    info.sdkVersion = json.optString(sdkVersionKey);
    if (JSONObject.NULL.toString().equals(info.sdkVersion)) {
      info.sdkVersion = "";
    }
    String sdkVersionCodeKey = StringDecoder.decode(new byte[]{}, 58);
    // optInt yields 0 for a missing key or a value that cannot be read as a number, so int fields
    // need no follow-up check; an absent sdkVersionCode becomes 0.
    info.sdkVersionCode = json.optInt(sdkVersionCodeKey);
    String sdkApiVersionKey = StringDecoder.decode(new byte[]{}, 87);
    info.sdkApiVersion = json.optString(sdkApiVersionKey);
    if (JSONObject.NULL.toString().equals(info.sdkApiVersion)) {
      info.sdkApiVersion = "";
    }
    String sdkApiVersionCodeKey = StringDecoder.decode(new byte[]{}, 76);
    info.sdkApiVersionCode = json.optInt(sdkApiVersionCodeKey);
    String sdkTypeKey = StringDecoder.decode(new byte[]{}, 13);
    info.sdkType = json.optInt(sdkTypeKey);
    String appVersionKey = StringDecoder.decode(new byte[]{}, 40);
    // optString falls back to "" for a missing key, so after this step and the check below a
    // string field is never null.
    info.appVersion = json.optString(appVersionKey);
    if (JSONObject.NULL.toString().equals(info.appVersion)) {
      info.appVersion = "";
    }
    String appNameKey = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 253);
    info.appName = json.optString(appNameKey);
    if (JSONObject.NULL.toString().equals(info.appName)) {
      info.appName = "";
    }
    String appIdKey = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 221);
    info.appId = json.optString(appIdKey);
    if (JSONObject.NULL.toString().equals(info.appId)) {
      info.appId = "";
    }
    String globalIdKey = StringDecoder.decode(new byte[]{}, 51);
    info.globalId = json.optString(globalIdKey);
    if (JSONObject.NULL.toString().equals(info.globalId)) {
      info.globalId = "";
    }
    String deviceIdKey = StringDecoder.decode(new byte[]{}, 232);
    info.deviceId = json.optString(deviceIdKey);
    if (JSONObject.NULL.toString().equals(info.deviceId)) {
      info.deviceId = "";
    }
    String modelKey = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 194);
    info.model = json.optString(modelKey);
    if (JSONObject.NULL.toString().equals(info.model)) {
      info.model = "";
    }
    String deviceBrandKey = StringDecoder.decode(new byte[]{}, 160);
    info.deviceBrand = json.optString(deviceBrandKey);
    if (JSONObject.NULL.toString().equals(info.deviceBrand)) {
      info.deviceBrand = "";
    }
    String osTypeKey = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 107);
    // osType, osApi and the four size fields below follow the int rule, so a missing value reads
    // as 0, the same as a real zero.
    info.osType = json.optInt(osTypeKey);
    String osVersionKey = StringDecoder.decode(new byte[]{}, 121);
    info.osVersion = json.optString(osVersionKey);
    if (JSONObject.NULL.toString().equals(info.osVersion)) {
      info.osVersion = "";
    }
    String osApiKey = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 148);
    info.osApi = json.optInt(osApiKey);
    String languageKey = StringDecoder.decode(new byte[]{}, 176);
    info.language = json.optString(languageKey);
    if (JSONObject.NULL.toString().equals(info.language)) {
      info.language = "";
    }
    String localeKey = StringDecoder.decode(new byte[]{}, 104);
    info.locale = json.optString(localeKey);
    if (JSONObject.NULL.toString().equals(info.locale)) {
      info.locale = "";
    }
    String screenWidthKey = StringDecoder.decode(new byte[]{}, 169);
    info.screenWidth = json.optInt(screenWidthKey);
    String screenHeightKey = StringDecoder.decode(new byte[]{}, 146);
    info.screenHeight = json.optInt(screenHeightKey);
    String statusBarHeightKey = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 196);
    info.statusBarHeight = json.optInt(statusBarHeightKey);
    String titleBarHeightKey = StringDecoder.decode(new byte[]{}, 232);
    // titleBarHeight is the last field read; no further validation is done, so negative or odd
    // sizes pass through unchanged.
    info.titleBarHeight = json.optInt(titleBarHeightKey);
  }

  private static JSONObject toJson(DeviceInfoHandler.DeviceInfo info, JSONObject json) {
    // Writing into the caller's object lets these fields join an existing payload; any key this
    // method skips is left as it was.
    if (json == null) {
      json = new JSONObject();
    }
    String sdkVersion = info.sdkVersion;
    // Both null and "" count as unset. For example, sdkVersion "" adds no key, while a non-empty
    // value is written under its key.
    if (sdkVersion != null && !sdkVersion.equals("")) {
      JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 34), info.sdkVersion);
    }
    int sdkVersionCode = info.sdkVersionCode;
    // Zero counts as unset: sdkVersionCode 5 is written, 0 is skipped, and parsing the result
    // gives 0 again through optInt.
    if (sdkVersionCode != 0) {
      JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 210), sdkVersionCode);
    }
    String sdkApiVersion = info.sdkApiVersion;
    if (sdkApiVersion != null && !sdkApiVersion.equals("")) {
      JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 197), info.sdkApiVersion);
    }
    int sdkApiVersionCode = info.sdkApiVersionCode;
    if (sdkApiVersionCode != 0) {
      JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 45), sdkApiVersionCode);
    }
    int sdkType = info.sdkType;
    if (sdkType != 0) {
      JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 28), sdkType);
    }
    String appVersion = info.appVersion;
    // Every string field below uses the same null-or-empty test, so the set of keys written
    // depends on which fields hold text.
    if (appVersion != null && !appVersion.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 155), info.appVersion);
    }
    String appName = info.appName;
    if (appName != null && !appName.equals("")) {
      JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 121), info.appName);
    }
    String appId = info.appId;
    if (appId != null && !appId.equals("")) {
      JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 137), info.appId);
    }
    String globalId = info.globalId;
    if (globalId != null && !globalId.equals("")) {
      JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 83), info.globalId);
    }
    String deviceId = info.deviceId;
    if (deviceId != null && !deviceId.equals("")) {
      JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 17), info.deviceId);
    }
    String model = info.model;
    if (model != null && !model.equals("")) {
      JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 217), info.model);
    }
    String deviceBrand = info.deviceBrand;
    if (deviceBrand != null && !deviceBrand.equals("")) {
      JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 54), info.deviceBrand);
    }
    int osType = info.osType;
    // osType 0 adds nothing; any other value, negative included, is written.
    if (osType != 0) {
      JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 250), osType);
    }
    String osVersion = info.osVersion;
    if (osVersion != null && !osVersion.equals("")) {
      JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 115), info.osVersion);
    }
    int osApi = info.osApi;
    if (osApi != 0) {
      JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 237), osApi);
    }
    String language = info.language;
    if (language != null && !language.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 172), info.language);
    }
    String locale = info.locale;
    if (locale != null && !locale.equals("")) {
      JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 201), info.locale);
    }
    int screenWidth = info.screenWidth;
    // Screen dimensions follow the int rule: a width of 1080 is written, an unset width of 0 adds
    // no key.
    if (screenWidth != 0) {
      JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 251), screenWidth);
    }
    int screenHeight = info.screenHeight;
    if (screenHeight != 0) {
      JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 212), screenHeight);
    }
    int statusBarHeight = info.statusBarHeight;
    if (statusBarHeight != 0) {
      JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 249), statusBarHeight);
    }
    int titleBarHeight = info.titleBarHeight;
    if (titleBarHeight != 0) {
      JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 89), titleBarHeight);
    }
    // Always returns a non-null object, the same one it filled.
    return json;
  }
}
