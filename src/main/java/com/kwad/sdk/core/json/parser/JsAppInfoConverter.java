/*
 * Converts a JsAppInfo carrying an app name and a package name to and from JSON. Writing skips
 * null or empty strings. Reading turns a missing key or a JSON null into "", so after a read
 * neither field is null.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.AppDownloadHandler.JsAppInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.decoder.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class JsAppInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // Throws ClassCastException for any model that is not a JsAppInfo, and a null json leaves
        // the model unchanged.
        readAppInfo((JsAppInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeAppInfo((JsAppInfo) jsonModel, json);
    }

    private static JSONObject writeAppInfo(JsAppInfo jsAppInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String appName = jsAppInfo.appName;
        // An empty appName is left out just like a null one, so both read back as "".
        if (appName != null && !appName.equals("")) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 36), jsAppInfo.appName);
        }
        String packageName = jsAppInfo.packageName;
        if (packageName != null && !packageName.equals("")) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 21), jsAppInfo.packageName);
        }
        return json;
    }

    private static void readAppInfo(JsAppInfo jsAppInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        jsAppInfo.appName = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 245));
        // optString returns the text "null" for a JSON null value. Comparing with
        // JSONObject.NULL.toString() maps it to "", and a literal name of "null" also becomes "".
        if (JSONObject.NULL.toString().equals(jsAppInfo.appName)) {
            jsAppInfo.appName = "";
        }
        jsAppInfo.packageName = json.optString(StringDecoder.decode(new byte[]{}, 190));
        if (JSONObject.NULL.toString().equals(jsAppInfo.packageName)) {
            jsAppInfo.packageName = "";
        }
    }
}
