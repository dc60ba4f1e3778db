/*
 * Converts a JsBridgeAppInfo, holding a url and a package name, to and from an org.json object.
 * Missing or JSON-null strings are read as "", and null or empty strings are left out when
 * writing. Key names are produced by the two decoder calls at each use.
 */
package com.kwad.sdk.core.json.parser;

import app.decode.Base64Decryptor;
import com.kwad.components.core.webview.jsbridge.model.JsBridgeAppInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.tools.strings.StringDecoder;

import org.json.JSONObject;

public final class AppInfoJsonConverter implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseAppInfo((JsBridgeAppInfo) jsonModel, jsonObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildAppInfoJson((JsBridgeAppInfo) jsonModel, jsonObject);
    }

    /**
     * A null object leaves both fields untouched. Otherwise each field is overwritten, so a
     * missing key clears an earlier value to "".
     */
    private static void parseAppInfo(JsBridgeAppInfo jsBridgeAppInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        jsBridgeAppInfo.url = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 126));
        if (JSONObject.NULL.toString().equals(jsBridgeAppInfo.url)) {
            jsBridgeAppInfo.url = "";
        }
        jsBridgeAppInfo.packageName = jSONObject.optString(StringDecoder.decode(new byte[]{}, 192));
        if (JSONObject.NULL.toString().equals(jsBridgeAppInfo.packageName)) {
            jsBridgeAppInfo.packageName = "";
        }
    }

    /**
     * With both fields empty, the result is an empty new object, or the caller's object unchanged.
     */
    private static JSONObject buildAppInfoJson(JsBridgeAppInfo jsBridgeAppInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (jsBridgeAppInfo.url != null && !jsBridgeAppInfo.url.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 27), jsBridgeAppInfo.url);
        }
        if (jsBridgeAppInfo.packageName != null && !jsBridgeAppInfo.packageName.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 81), jsBridgeAppInfo.packageName);
        }
        return jSONObject;
    }
}
