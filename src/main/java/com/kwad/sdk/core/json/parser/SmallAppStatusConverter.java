/*
 * Converts a SmallAppStatusInfo, an int status plus six strings, to and from a JSONObject.
 * parseSmallAppStatus fills every field from the input, using 0 for a missing status and "" for a
 * missing, null or "null" string. buildSmallAppStatusJson adds a key only for a non-zero status or
 * a non-empty string. The two public methods just cast the model and delegate, so other JsonModel
 * types throw ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import static app.decode.Base64Decryptor.decodeBase64Decrypt;
import static com.text.decode.StringDecoder.decode;

import org.json.JSONObject;

public final class SmallAppStatusConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseSmallAppStatus((com.kwad.sdk.commercial.smallApp.SmallAppStatusInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildSmallAppStatusJson((com.kwad.sdk.commercial.smallApp.SmallAppStatusInfo) jsonModel, jsonObject);
    }

    private static void parseSmallAppStatus(com.kwad.sdk.commercial.smallApp.SmallAppStatusInfo statusInfo, JSONObject jSONObject) {
        // A null input leaves all seven fields as they were.
        if (jSONObject == null) {
            return;
        }
        // optInt yields 0 when the key is missing or its value cannot be read as a number. A
        // numeric string such as "3" is coerced to 3.
        statusInfo.status = jSONObject.optInt(decodeBase64Decrypt(new byte[]{}, 253));
        statusInfo.url = jSONObject.optString(decodeBase64Decrypt(new byte[]{}, 59));
        // Each string field repeats this check because optString returns the text "null" for a
        // JSON null value. Both that and a literal "null" string end up as "".
        if (JSONObject.NULL.toString().equals(statusInfo.url)) {
            statusInfo.url = "";
        }
        statusInfo.path = jSONObject.optString(decodeBase64Decrypt(new byte[]{}, 105));
        if (JSONObject.NULL.toString().equals(statusInfo.path)) {
            statusInfo.path = "";
        }
        statusInfo.query = jSONObject.optString(decode(new byte[]{}, 88));
        if (JSONObject.NULL.toString().equals(statusInfo.query)) {
            statusInfo.query = "";
        }
        statusInfo.h5Url = jSONObject.optString(decode(new byte[]{}, 98));
        if (JSONObject.NULL.toString().equals(statusInfo.h5Url)) {
            statusInfo.h5Url = "";
        }
        statusInfo.appName = jSONObject.optString(decodeBase64Decrypt(new byte[]{}, 164));
        if (JSONObject.NULL.toString().equals(statusInfo.appName)) {
            statusInfo.appName = "";
        }
        statusInfo.sign = jSONObject.optString(decode(new byte[]{}, 12));
        if (JSONObject.NULL.toString().equals(statusInfo.sign)) {
            statusInfo.sign = "";
        }
    }

    private static JSONObject buildSmallAppStatusJson(com.kwad.sdk.commercial.smallApp.SmallAppStatusInfo statusInfo, JSONObject jSONObject) {
        // When the caller passes an object, output goes into it, so entries it already holds under
        // other keys remain.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A status of 0 is not written. For example, status 0 adds no key, while status 2 adds
        // one.
        if (statusInfo.status != 0) {
            JsonUtils.putValue(jSONObject, decodeBase64Decrypt(new byte[]{}, 17), statusInfo.status);
        }
        String str = statusInfo.url;
        // Strings are written only when non-null and non-empty. Since parsing turns a JSON null
        // into "", such a field is dropped from the output rather than written as null.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, decodeBase64Decrypt(new byte[]{}, 22), statusInfo.url);
        }
        String str2 = statusInfo.path;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, decode(new byte[]{}, 156), statusInfo.path);
        }
        String str3 = statusInfo.query;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, decode(new byte[]{}, 191), statusInfo.query);
        }
        String str4 = statusInfo.h5Url;
        if (str4 != null && !str4.equals("")) {
            JsonUtils.putValue(jSONObject, decodeBase64Decrypt(new byte[]{}, 164), statusInfo.h5Url);
        }
        String str5 = statusInfo.appName;
        if (str5 != null && !str5.equals("")) {
            JsonUtils.putValue(jSONObject, decodeBase64Decrypt(new byte[]{}, 225), statusInfo.appName);
        }
        String str6 = statusInfo.sign;
        if (str6 != null && !str6.equals("")) {
            JsonUtils.putValue(jSONObject, decode(new byte[]{}, 253), statusInfo.sign);
        }
        return jSONObject;
    }
}
