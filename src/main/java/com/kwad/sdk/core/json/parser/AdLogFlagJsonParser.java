/*
 * Converts an AdLogFlagInfo model to and from a JSON object, with both interface methods casting
 * the generic model and handing it to a static helper. Parsing fills the four fields from keys
 * supplied by decode calls, and three of them take fallbacks parsed from decoded strings. Building
 * writes the fields back, leaving the flag out when it is false.
 */
package com.kwad.sdk.core.json.parser;

import org.json.JSONObject;

public final class AdLogFlagJsonParser implements com.kwad.sdk.core.JsonConverter {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException if any other JsonModel is passed in.
        parseAdLogFlag((com.kwad.sdk.core.adlog.config.AdLogFlagInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        return buildAdLogFlagJson((com.kwad.sdk.core.adlog.config.AdLogFlagInfo) jsonModel, jSONObject);
    }

    private static void parseAdLogFlag(com.kwad.sdk.core.adlog.config.AdLogFlagInfo adLogFlagInfo, JSONObject jSONObject) {
        // A null source leaves every field as it was rather than resetting it.
        if (jSONObject == null) {
            return;
        }
        // With no fallback given, optBoolean yields false when the key is missing or its value is
        // neither a boolean nor boolean text.
        adLogFlagInfo.enabled = jSONObject.optBoolean(com.text.codec.StringDecoder.decode(new byte[]{}, 69));
        // The fallback comes from parsing a decoded string with the Integer constructor. That
        // string must be a valid integer, or NumberFormatException is thrown even when the key is
        // present.
        adLogFlagInfo.sampleRate = jSONObject.optInt(app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 234), new Integer(com.text.codec.StringDecoder.decode(new byte[]{}, 92)).intValue());
        adLogFlagInfo.duration = jSONObject.optLong(app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 66), new Long(com.text.codec.StringDecoder.decode(new byte[]{}, 73)).longValue());
        adLogFlagInfo.level = jSONObject.optInt(com.text.codec.StringDecoder.decode(new byte[]{}, 30), new Integer(app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 174)).intValue());
    }

    private static JSONObject buildAdLogFlagJson(com.kwad.sdk.core.adlog.config.AdLogFlagInfo adLogFlagInfo, JSONObject jSONObject) {
        // A null target makes the method allocate and return a fresh object; otherwise the
        // caller's object is filled and returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A false flag is left out, and parsing reads the absent key back as false anyway.
        if (adLogFlagInfo.enabled) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.text.codec.StringDecoder.decode(new byte[]{}, 149), adLogFlagInfo.enabled);
        }
        // Unlike the flag, the numeric fields are written even when they are zero.
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 37), adLogFlagInfo.sampleRate);
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.text.codec.StringDecoder.decode(new byte[]{}, 168), adLogFlagInfo.duration);
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.text.codec.StringDecoder.decode(new byte[]{}, 254), adLogFlagInfo.level);
        return jSONObject;
    }
}
