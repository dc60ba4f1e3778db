/*
 * Copies seven string fields between a CrashMonitorInfo2 model and a JSONObject. parseJson and
 * toJson only cast the model and hand off to private static helpers, so a model of any other type
 * fails with ClassCastException. Reading turns an absent key or a JSON null into an empty string.
 * Writing skips null or empty fields, so an empty field comes back as empty after a round trip.
 * Each JSON key comes from its own decoder call, and the read key and the write key for one field
 * come from separate calls.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.online.monitor.model.CrashMonitorInfo2;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class CrashMonitorInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((CrashMonitorInfo2) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((CrashMonitorInfo2) jsonModel, jSONObject);
    }

    /**
     * A null source leaves the model untouched. Otherwise every field is overwritten, including
     * those whose key is missing, because optString gives "" for a missing key, so earlier values
     * are not kept.
     */
    private static void parseFields(CrashMonitorInfo2 crashMonitorInfo2, JSONObject jSONObject) {
        if (jSONObject != null) {
            crashMonitorInfo2.appId = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 20));
            // optString renders a JSON null as the text "null", and comparing with
            // JSONObject.NULL.toString() maps that to "". A genuine string value "null" is also
            // mapped to "". The same check follows each field below.
            if (JSONObject.NULL.toString().equals(crashMonitorInfo2.appId)) {
                crashMonitorInfo2.appId = "";
            }
            crashMonitorInfo2.appName = jSONObject.optString(StringDecoder.decode(new byte[0], 168));
            if (JSONObject.NULL.toString().equals(crashMonitorInfo2.appName)) {
                crashMonitorInfo2.appName = "";
            }
            crashMonitorInfo2.appVersion = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 14));
            if (JSONObject.NULL.toString().equals(crashMonitorInfo2.appVersion)) {
                crashMonitorInfo2.appVersion = "";
            }
            crashMonitorInfo2.packageName = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 182));
            if (JSONObject.NULL.toString().equals(crashMonitorInfo2.packageName)) {
                crashMonitorInfo2.packageName = "";
            }
            crashMonitorInfo2.permissionUrl = jSONObject.optString(StringDecoder.decode(new byte[0], 214));
            if (JSONObject.NULL.toString().equals(crashMonitorInfo2.permissionUrl)) {
                crashMonitorInfo2.permissionUrl = "";
            }
            crashMonitorInfo2.privacyUrl = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 45));
            if (JSONObject.NULL.toString().equals(crashMonitorInfo2.privacyUrl)) {
                crashMonitorInfo2.privacyUrl = "";
            }
            crashMonitorInfo2.appDesc = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[0], 178));
            if (JSONObject.NULL.toString().equals(crashMonitorInfo2.appDesc)) {
                crashMonitorInfo2.appDesc = "";
            }
        }
    }

    /**
     * Writes into the caller's object when one is given, adding or replacing keys, and returns
     * that same instance; a null target yields a new object. The model must be non-null, since its
     * fields are read directly.
     */
    private static JSONObject buildJson(CrashMonitorInfo2 crashMonitorInfo2, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Null and empty strings are both left out. This matches the reader, which turns a missing
        // key back into "". The same test guards each field below.
        if (!(crashMonitorInfo2.appId == null || crashMonitorInfo2.appId.equals(""))) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[0], 163), crashMonitorInfo2.appId);
        }
        if (!(crashMonitorInfo2.appName == null || crashMonitorInfo2.appName.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 169), crashMonitorInfo2.appName);
        }
        if (!(crashMonitorInfo2.appVersion == null || crashMonitorInfo2.appVersion.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 61), crashMonitorInfo2.appVersion);
        }
        if (!(crashMonitorInfo2.packageName == null || crashMonitorInfo2.packageName.equals(""))) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[0], 144), crashMonitorInfo2.packageName);
        }
        if (!(crashMonitorInfo2.permissionUrl == null || crashMonitorInfo2.permissionUrl.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 49), crashMonitorInfo2.permissionUrl);
        }
        if (!(crashMonitorInfo2.privacyUrl == null || crashMonitorInfo2.privacyUrl.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 183), crashMonitorInfo2.privacyUrl);
        }
        if (!(crashMonitorInfo2.appDesc == null || crashMonitorInfo2.appDesc.equals(""))) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[0], 56), crashMonitorInfo2.appDesc);
        }
        return jSONObject;
    }
}
