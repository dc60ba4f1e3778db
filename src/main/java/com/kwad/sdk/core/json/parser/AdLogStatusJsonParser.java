/*
 * Maps an AdLogStatusInfo model to and from JSON through the converter interface, with the
 * overrides casting the model and delegating to static helpers. Parsing reads six ints, one string
 * and one long, all without explicit fallbacks, so missing keys give 0 or an empty string.
 * Building writes each field only when it is non-zero or non-empty. A model at its defaults
 * therefore produces an empty object, and parsing that object gives the same defaults back.
 */
package com.kwad.sdk.core.json.parser;

import org.json.JSONObject;

public final class AdLogStatusJsonParser implements com.kwad.sdk.core.JsonConverter {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        // Passing a model of another type makes the cast throw ClassCastException.
        parseAdLogStatus((com.kwad.sdk.core.adlog.model.AdLogStatusInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        return buildAdLogStatusJson((com.kwad.sdk.core.adlog.model.AdLogStatusInfo) jsonModel, jSONObject);
    }

    private static void parseAdLogStatus(com.kwad.sdk.core.adlog.model.AdLogStatusInfo adLogStatusInfo, JSONObject jSONObject) {
        // A null source returns immediately, so the model keeps any values it had.
        if (jSONObject == null) {
            return;
        }
        // optInt returns 0 when the key is missing or its value cannot be read as a number.
        adLogStatusInfo.status = jSONObject.optInt(app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 208));
        adLogStatusInfo.type = jSONObject.optInt(com.text.codec.StringDecoder.decode(new byte[]{}, 24));
        adLogStatusInfo.retryCount = jSONObject.optInt(app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 108));
        adLogStatusInfo.subType = jSONObject.optInt(com.text.codec.StringDecoder.decode(new byte[]{}, 232));
        adLogStatusInfo.message = jSONObject.optString(app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 161));
        // A JSON null arrives from optString as the text "null". It is replaced by empty, so the
        // builder will then leave the message out.
        if (JSONObject.NULL.toString().equals(adLogStatusInfo.message)) {
            adLogStatusInfo.message = "";
        }
        adLogStatusInfo.interval = jSONObject.optInt(app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 118));
        adLogStatusInfo.maxRetry = jSONObject.optInt(app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 122));
        // optLong likewise defaults to 0 when the key is absent.
        adLogStatusInfo.timestamp = jSONObject.optLong(app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 204));
    }

    private static JSONObject buildAdLogStatusJson(com.kwad.sdk.core.adlog.model.AdLogStatusInfo adLogStatusInfo, JSONObject jSONObject) {
        // When no target is given a new object is built; a given target is added to and keeps the
        // keys it already holds.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Each guard drops a field that is at its default. For example, status 0 writes nothing,
        // while status 3 writes the key with 3.
        if (adLogStatusInfo.status != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 185), adLogStatusInfo.status);
        }
        if (adLogStatusInfo.type != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 64), adLogStatusInfo.type);
        }
        if (adLogStatusInfo.retryCount != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 29), adLogStatusInfo.retryCount);
        }
        if (adLogStatusInfo.subType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.text.codec.StringDecoder.decode(new byte[]{}, 90), adLogStatusInfo.subType);
        }
        // Null and empty messages are both skipped.
        if (adLogStatusInfo.message != null && !adLogStatusInfo.message.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 153), adLogStatusInfo.message);
        }
        if (adLogStatusInfo.interval != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.text.codec.StringDecoder.decode(new byte[]{}, 40), adLogStatusInfo.interval);
        }
        if (adLogStatusInfo.maxRetry != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 166), adLogStatusInfo.maxRetry);
        }
        // The long timestamp is compared with 0 the same way as the ints.
        if (adLogStatusInfo.timestamp != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.text.codec.StringDecoder.decode(new byte[]{}, 142), adLogStatusInfo.timestamp);
        }
        return jSONObject;
    }
}
