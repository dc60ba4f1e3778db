/*
 * Maps an AdRequest to and from a flat org.json object, with one key per field. parseJson and
 * toJson are the JsonConverter entry points. Each casts the model to AdRequest and hands off to a
 * private static helper, so passing any other JsonModel subtype throws ClassCastException. Reading
 * copies each field from the object, turning absent or JSON-null strings into empty text and
 * absent numbers into zero. Writing leaves out any string that is null or empty and any number
 * that is zero. Key names are produced at each call by StringDecoder.decode or
 * Base64Decryptor.decodeBase64Decrypt rather than held as literals.
 */
package com.kwad.sdk.core.json.parser;

import app.decode.Base64Decryptor;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.AdRequest;
import com.kwad.sdk.utils.JsonUtils;
import com.tools.strings.StringDecoder;

import org.json.JSONObject;

/**
 * Holds no state, so one instance can serve any number of conversions and threads.
 */
public final class AdRequestJsonConverter implements JsonConverter {
    /**
     * Fills the given model in place rather than returning a new one, so the caller must already
     * hold an AdRequest instance.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseAdRequest((AdRequest) jsonModel, jsonObject);
    }

    /**
     * Returns the passed jsonObject itself, with fields added, when it is non-null, and a fresh
     * object only when it is null.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildAdRequestJson((AdRequest) jsonModel, jsonObject);
    }

    /**
     * Overwrites the AdRequest fields from jSONObject in place. A null object returns at once and
     * leaves every field as it was. A non-null object that lacks a key still resets that field, to
     * "" for strings, 0 for numbers and null for extraArray, so values set earlier on the same
     * model are not kept.
     */
    private static void parseAdRequest(AdRequest adRequest, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optString yields "" for a missing key, but a key holding JSON null comes back as the
        // four-letter text "null". Comparing with JSONObject.NULL.toString() folds that into "" so
        // callers see one empty form. A genuine string value "null" is folded to "" as well, and
        // the same rule repeats for every string field below.
        adRequest.requestId = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 125));
        if (JSONObject.NULL.toString().equals(adRequest.requestId)) {
            adRequest.requestId = "";
        }
        adRequest.adSource = jSONObject.optString(StringDecoder.decode(new byte[]{}, 153));
        if (JSONObject.NULL.toString().equals(adRequest.adSource)) {
            adRequest.adSource = "";
        }
        adRequest.adPosition = jSONObject.optString(StringDecoder.decode(new byte[]{}, 195));
        if (JSONObject.NULL.toString().equals(adRequest.adPosition)) {
            adRequest.adPosition = "";
        }
        adRequest.adType = jSONObject.optString(StringDecoder.decode(new byte[]{}, 202));
        if (JSONObject.NULL.toString().equals(adRequest.adType)) {
            adRequest.adType = "";
        }
        adRequest.pageId = jSONObject.optString(StringDecoder.decode(new byte[]{}, 210));
        if (JSONObject.NULL.toString().equals(adRequest.pageId)) {
            adRequest.pageId = "";
        }
        adRequest.extraInfo = jSONObject.optString(StringDecoder.decode(new byte[]{}, 219));
        if (JSONObject.NULL.toString().equals(adRequest.extraInfo)) {
            adRequest.extraInfo = "";
        }
        adRequest.userId = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 223));
        if (JSONObject.NULL.toString().equals(adRequest.userId)) {
            adRequest.userId = "";
        }
        adRequest.token = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 234));
        if (JSONObject.NULL.toString().equals(adRequest.token)) {
            adRequest.token = "";
        }
        // optInt returns 0 when the key is absent or its value cannot be read as a number, and it
        // coerces numeric text, so a stored "320" gives width 320 while "abc" gives 0.
        adRequest.width = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 103));
        adRequest.height = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 148));
        adRequest.appVersion = jSONObject.optString(StringDecoder.decode(new byte[]{}, 73));
        if (JSONObject.NULL.toString().equals(adRequest.appVersion)) {
            adRequest.appVersion = "";
        }
        adRequest.deviceId = jSONObject.optString(StringDecoder.decode(new byte[]{}, 8));
        if (JSONObject.NULL.toString().equals(adRequest.deviceId)) {
            adRequest.deviceId = "";
        }
        // These int fields have no separate null handling: a JSON null, like a missing key, simply
        // leaves 0, which the builder later treats as unset.
        adRequest.deviceType = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 119));
        adRequest.osType = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 194));
        adRequest.networkType = jSONObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 192));
        adRequest.sdkVersion = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 9));
        // sdkApiVersion is read as text while sdkVersion just above is an int, so the two take
        // different defaults, "" here and 0 there.
        adRequest.sdkApiVersion = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 35));
        if (JSONObject.NULL.toString().equals(adRequest.sdkApiVersion)) {
            adRequest.sdkApiVersion = "";
        }
        adRequest.mediaId = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 39));
        if (JSONObject.NULL.toString().equals(adRequest.mediaId)) {
            adRequest.mediaId = "";
        }
        adRequest.callbackUrl = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 69));
        if (JSONObject.NULL.toString().equals(adRequest.callbackUrl)) {
            adRequest.callbackUrl = "";
        }
        // A fractional value is truncated by optInt, so 5000.7 becomes a timeout of 5000, and a
        // string "5000" also gives 5000.
        adRequest.timeout = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 116));
        adRequest.sceneTag = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 123));
        if (JSONObject.NULL.toString().equals(adRequest.sceneTag)) {
            adRequest.sceneTag = "";
        }
        adRequest.imei = jSONObject.optString(StringDecoder.decode(new byte[]{}, 93));
        if (JSONObject.NULL.toString().equals(adRequest.imei)) {
            adRequest.imei = "";
        }
        adRequest.oaid = jSONObject.optString(StringDecoder.decode(new byte[]{}, 57));
        if (JSONObject.NULL.toString().equals(adRequest.oaid)) {
            adRequest.oaid = "";
        }
        adRequest.androidId = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 214));
        if (JSONObject.NULL.toString().equals(adRequest.androidId)) {
            adRequest.androidId = "";
        }
        // optJSONArray gives null unless the value really is a JSON array, and no fallback is
        // applied here, so extraArray can be null after parsing even when the key exists with
        // another type.
        adRequest.extraArray = jSONObject.optJSONArray(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 24));
        adRequest.referer = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 190));
        if (JSONObject.NULL.toString().equals(adRequest.referer)) {
            adRequest.referer = "";
        }
        adRequest.orientation = jSONObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 204));
        adRequest.locale = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 86));
        if (JSONObject.NULL.toString().equals(adRequest.locale)) {
            adRequest.locale = "";
        }
        adRequest.country = jSONObject.optString(StringDecoder.decode(new byte[]{}, 250));
        if (JSONObject.NULL.toString().equals(adRequest.country)) {
            adRequest.country = "";
        }
        adRequest.carrier = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 168));
        if (JSONObject.NULL.toString().equals(adRequest.carrier)) {
            adRequest.carrier = "";
        }
        // Read with optLong, so values beyond the int range survive intact; a missing key gives 0.
        adRequest.timestamp = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 103));
        adRequest.bidType = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 126));
        if (JSONObject.NULL.toString().equals(adRequest.bidType)) {
            adRequest.bidType = "";
        }
        // Last field read; nothing is validated across fields, so any mix of empty and filled
        // values is accepted.
        adRequest.extraData = jSONObject.optString(StringDecoder.decode(new byte[]{}, 72));
        if (JSONObject.NULL.toString().equals(adRequest.extraData)) {
            adRequest.extraData = "";
        }
    }

    /**
     * Writes the AdRequest into jSONObject, creating one only when null. An existing object is
     * modified in place, so keys it already held stay unless a field here overwrites them. Each
     * string field is skipped when null or "", each number when 0, so a request with only
     * requestId set yields a one-key object.
     */
    private static JSONObject buildAdRequestJson(AdRequest adRequest, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The null check comes first so that a null field is skipped instead of throwing on
        // equals.
        if (adRequest.requestId != null && !adRequest.requestId.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 213), adRequest.requestId);
        }
        if (adRequest.adSource != null && !adRequest.adSource.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 221), adRequest.adSource);
        }
        if (adRequest.adPosition != null && !adRequest.adPosition.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 58), adRequest.adPosition);
        }
        if (adRequest.adType != null && !adRequest.adType.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 176), adRequest.adType);
        }
        if (adRequest.pageId != null && !adRequest.pageId.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 118), adRequest.pageId);
        }
        if (adRequest.extraInfo != null && !adRequest.extraInfo.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 104), adRequest.extraInfo);
        }
        if (adRequest.userId != null && !adRequest.userId.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 79), adRequest.userId);
        }
        if (adRequest.token != null && !adRequest.token.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 214), adRequest.token);
        }
        // Zero counts as unset for numbers, so a real width of 0 is left out exactly like an unset
        // one, and a reader sees the key as absent.
        if (adRequest.width != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 115), adRequest.width);
        }
        if (adRequest.height != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 164), adRequest.height);
        }
        if (adRequest.appVersion != null && !adRequest.appVersion.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 106), adRequest.appVersion);
        }
        if (adRequest.deviceId != null && !adRequest.deviceId.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 245), adRequest.deviceId);
        }
        if (adRequest.deviceType != 0) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 208), adRequest.deviceType);
        }
        if (adRequest.osType != 0) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 215), adRequest.osType);
        }
        if (adRequest.networkType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 234), adRequest.networkType);
        }
        if (adRequest.sdkVersion != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 184), adRequest.sdkVersion);
        }
        if (adRequest.sdkApiVersion != null && !adRequest.sdkApiVersion.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 218), adRequest.sdkApiVersion);
        }
        if (adRequest.mediaId != null && !adRequest.mediaId.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 249), adRequest.mediaId);
        }
        if (adRequest.callbackUrl != null && !adRequest.callbackUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 36), adRequest.callbackUrl);
        }
        if (adRequest.timeout != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 48), adRequest.timeout);
        }
        if (adRequest.sceneTag != null && !adRequest.sceneTag.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 193), adRequest.sceneTag);
        }
        if (adRequest.imei != null && !adRequest.imei.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 248), adRequest.imei);
        }
        if (adRequest.oaid != null && !adRequest.oaid.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 35), adRequest.oaid);
        }
        if (adRequest.androidId != null && !adRequest.androidId.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 55), adRequest.androidId);
        }
        // extraArray is the one field written with no null or emptiness check, so it is always
        // handed to JsonUtils.putValue whatever its value.
        JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 72), adRequest.extraArray);
        if (adRequest.referer != null && !adRequest.referer.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 238), adRequest.referer);
        }
        if (adRequest.orientation != 0) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 210), adRequest.orientation);
        }
        if (adRequest.locale != null && !adRequest.locale.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 109), adRequest.locale);
        }
        if (adRequest.country != null && !adRequest.country.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 60), adRequest.country);
        }
        if (adRequest.carrier != null && !adRequest.carrier.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 91), adRequest.carrier);
        }
        // timestamp follows the same nonzero rule as the int fields but keeps its full long value.
        if (adRequest.timestamp != 0) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 192), adRequest.timestamp);
        }
        if (adRequest.bidType != null && !adRequest.bidType.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 72), adRequest.bidType);
        }
        if (adRequest.extraData != null && !adRequest.extraData.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 118), adRequest.extraData);
        }
        // Returns the object that was filled, which is the caller's own when one was passed in.
        return jSONObject;
    }
}
