/*
 * Maps an AdLogRetryInfo model to and from JSON through the converter interface, with each
 * override casting the model and handing off to a static helper. Parsing reads five fields, turns
 * a JSON null reason into an empty string, and takes decoded fallbacks for delay and retryCount.
 * Building skips a zero status, a zero type and an empty reason, but always writes delay and
 * retryCount.
 */
package com.kwad.sdk.core.json.parser;

import org.json.JSONObject;

public final class AdLogRetryJsonParser implements com.kwad.sdk.core.JsonConverter {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        parseAdLogRetry((com.kwad.sdk.core.adlog.model.AdLogRetryInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        return buildAdLogRetryJson((com.kwad.sdk.core.adlog.model.AdLogRetryInfo) jsonModel, jSONObject);
    }

    private static void parseAdLogRetry(com.kwad.sdk.core.adlog.model.AdLogRetryInfo adLogRetryInfo, JSONObject jSONObject) {
        // Null input returns at once and leaves the model untouched.
        if (jSONObject == null) {
            return;
        }
        // optInt with no fallback gives 0 for a missing or non-numeric value, which matches the
        // zero that the builder omits.
        adLogRetryInfo.status = jSONObject.optInt(com.text.codec.StringDecoder.decode(new byte[]{}, 182));
        adLogRetryInfo.reason = jSONObject.optString(app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 192));
        // optString turns a JSON null into the text "null", so that text is mapped back to empty.
        // A real string "null" is emptied too.
        if (JSONObject.NULL.toString().equals(adLogRetryInfo.reason)) {
            adLogRetryInfo.reason = "";
        }
        adLogRetryInfo.type = jSONObject.optInt(app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 253));
        // Both fallbacks here come from decoded strings parsed with the Integer constructor, which
        // throws NumberFormatException if the string is not an integer.
        adLogRetryInfo.delay = jSONObject.optInt(app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 23), new Integer(app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 24)).intValue());
        adLogRetryInfo.retryCount = jSONObject.optInt(com.text.codec.StringDecoder.decode(new byte[]{}, 53), new Integer(app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 83)).intValue());
    }

    private static JSONObject buildAdLogRetryJson(com.kwad.sdk.core.adlog.model.AdLogRetryInfo adLogRetryInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (adLogRetryInfo.status != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 131), adLogRetryInfo.status);
        }
        // The reason key comes from the same decode call used when parsing it.
        if (adLogRetryInfo.reason != null && !adLogRetryInfo.reason.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 192), adLogRetryInfo.reason);
        }
        if (adLogRetryInfo.type != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 215), adLogRetryInfo.type);
        }
        // delay and retryCount are written without a check, so a zero still appears in the output.
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.text.codec.StringDecoder.decode(new byte[]{}, 204), adLogRetryInfo.delay);
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 159), adLogRetryInfo.retryCount);
        return jSONObject;
    }
}
