/*
 * Copies the settings of an AdTrackLog between its public fields and a JSONObject. readFromJson
 * fills the model and writeToJson builds or extends an object from it. The two public methods are
 * the JsonConverter entry points: each casts the generic JsonModel and hands off to the matching
 * private helper. Reading takes the org.json defaults for absent keys, while writing leaves out
 * fields still at their default, so an absent key on input and a skipped field on output both
 * stand for the zero or empty state.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.track.AdTrackLog;
import com.kwad.sdk.utils.JsonUtils;
import com.tools.strings.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

// JSON keys are kept encoded and decoded at runtime.
public final class AdTrackLogConverter implements JsonConverter {
    /**
     * Fills the model in place from the given object. A null object returns at once and leaves
     * every field as it was. A missing key, or a value of the wrong type, falls back to the
     * org.json default: 0 for ints and an empty string for strings.
     */
    private static void readFromJson(AdTrackLog adTrackLog, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        adTrackLog.templateId = jsonObject.optString(StringDecoder.decode(new byte[]{}, 38));
        // optString turns a JSON null into the text "null", so this comparison maps that case back
        // to an empty string. A real string value of "null" is cleared the same way.
        if (JSONObject.NULL.toString().equals(adTrackLog.templateId)) {
            adTrackLog.templateId = "";
        }
        adTrackLog.sceneId = jsonObject.optString(StringDecoder.decode(new byte[]{}, 9));
        if (JSONObject.NULL.toString().equals(adTrackLog.sceneId)) {
            adTrackLog.sceneId = "";
        }
        // optInt coerces numeric strings, so a value of "3" yields 3, while an absent or
        // non-numeric value yields 0.
        adTrackLog.preLandingPageSwitch = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 191));
        adTrackLog.preLandingPageShowType = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 205));
        adTrackLog.adLiveSwitch = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 219));
        adTrackLog.adTkLiveSwitch = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 205));
        adTrackLog.adLiveComponentReady = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 115));
        adTrackLog.serverCheckSwitch = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 156));
        adTrackLog.rewardAdvanceSwitch = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 250));
        adTrackLog.rewardSkipShowTime = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 163));
        adTrackLog.isPlugin = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 16));
        adTrackLog.apiSdkVersion = jsonObject.optString(StringDecoder.decode(new byte[]{}, 14));
        if (JSONObject.NULL.toString().equals(adTrackLog.apiSdkVersion)) {
            adTrackLog.apiSdkVersion = "";
        }
        adTrackLog.rewardDetailStatusBarHeight = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 68));
        adTrackLog.rewardDetailCallPositionY = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 147));
        adTrackLog.screenOrientation = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 135));
    }

    /**
     * Adds to the caller's object when one is given, or to a new object when it is null, and
     * returns whichever object was used.
     */
    private static JSONObject writeToJson(AdTrackLog adTrackLog, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String templateId = adTrackLog.templateId;
        // Null and empty strings are left out rather than written, so parsing the result gives
        // back an empty string for them.
        if (!(templateId == null || templateId.equals(""))) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 135), adTrackLog.templateId);
        }
        String sceneId = adTrackLog.sceneId;
        if (!(sceneId == null || sceneId.equals(""))) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 138), adTrackLog.sceneId);
        }
        int preLandingPageSwitch = adTrackLog.preLandingPageSwitch;
        // Zero ints are skipped. With preLandingPageSwitch at 0 no key is added, and an absent key
        // is exactly what readFromJson's optInt turns back into 0.
        if (preLandingPageSwitch != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 4), preLandingPageSwitch);
        }
        int preLandingPageShowType = adTrackLog.preLandingPageShowType;
        if (preLandingPageShowType != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 139), preLandingPageShowType);
        }
        int adLiveSwitch = adTrackLog.adLiveSwitch;
        if (adLiveSwitch != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 82), adLiveSwitch);
        }
        int adTkLiveSwitch = adTrackLog.adTkLiveSwitch;
        if (adTkLiveSwitch != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 234), adTkLiveSwitch);
        }
        int adLiveComponentReady = adTrackLog.adLiveComponentReady;
        if (adLiveComponentReady != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 251), adLiveComponentReady);
        }
        int serverCheckSwitch = adTrackLog.serverCheckSwitch;
        if (serverCheckSwitch != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 91), serverCheckSwitch);
        }
        int rewardAdvanceSwitch = adTrackLog.rewardAdvanceSwitch;
        if (rewardAdvanceSwitch != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 240), rewardAdvanceSwitch);
        }
        int rewardSkipShowTime = adTrackLog.rewardSkipShowTime;
        if (rewardSkipShowTime != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 64), rewardSkipShowTime);
        }
        int isPlugin = adTrackLog.isPlugin;
        if (isPlugin != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 189), isPlugin);
        }
        String apiSdkVersion = adTrackLog.apiSdkVersion;
        if (!(apiSdkVersion == null || apiSdkVersion.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 139), adTrackLog.apiSdkVersion);
        }
        int rewardDetailStatusBarHeight = adTrackLog.rewardDetailStatusBarHeight;
        if (rewardDetailStatusBarHeight != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 180), rewardDetailStatusBarHeight);
        }
        int rewardDetailCallPositionY = adTrackLog.rewardDetailCallPositionY;
        if (rewardDetailCallPositionY != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 217), rewardDetailCallPositionY);
        }
        int screenOrientation = adTrackLog.screenOrientation;
        if (screenOrientation != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 177), screenOrientation);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast throws ClassCastException if a model of another type is passed in.
        readFromJson((AdTrackLog) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        // Passes the caller's object through unchanged; null is allowed and makes writeToJson
        // create a fresh object.
        return writeToJson((AdTrackLog) jsonModel, jsonObject);
    }
}
