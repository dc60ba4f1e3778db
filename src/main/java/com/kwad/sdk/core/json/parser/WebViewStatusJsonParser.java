/*
 * Moves the single integer status of WebViewStatusHandler.WebViewStatusInfo between the model and
 * a JSONObject. It reads the value with optInt and writes it only when it is non-zero.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.WebViewStatusHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class WebViewStatusJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        parseFields((WebViewStatusHandler.WebViewStatusInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return buildJson((WebViewStatusHandler.WebViewStatusInfo) jsonmodel, jsonobject);
    }

    private static void parseFields(WebViewStatusHandler.WebViewStatusInfo webviewstatusinfo, JSONObject jsonobject) {
        // A null object leaves status unchanged. A missing or non-numeric value sets it to 0.
        if (jsonobject != null) {
            ((WebViewStatusHandler.WebViewStatusInfo) webviewstatusinfo).status = jsonobject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 203));
        }
    }

    private static JSONObject buildJson(WebViewStatusHandler.WebViewStatusInfo webviewstatusinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        // Because 0 is never written, a status of 0 and an absent status look the same in the
        // output.
        if (((WebViewStatusHandler.WebViewStatusInfo) webviewstatusinfo).status != 0) {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 148), ((WebViewStatusHandler.WebViewStatusInfo) webviewstatusinfo).status);
        }
        return jsonobject;
    }
}
