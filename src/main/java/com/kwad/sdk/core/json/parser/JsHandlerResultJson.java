/*
 * Converts a JS handler result to and from JSON through the JsonConverter interface, carrying only
 * its integer result code under a key produced by a decoder call.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.JsResultHandler.JsHandlerResult;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class JsHandlerResultJson implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        parseResult((JsHandlerResult) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return buildResult((JsHandlerResult) jsonmodel, jsonobject);
    }

    private static void parseResult(JsHandlerResult result, JSONObject object) {
        if (object == null) {
            return;
        }

        // A missing or non-numeric value makes optInt return 0.
        result.resultCode = object.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 138));
    }

    private static JSONObject buildResult(JsHandlerResult result, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }

        // A zero code is left out, and parsing reads a missing code back as 0 anyway. For example,
        // resultCode 1 is written, while resultCode 0 leaves the object empty.
        if (result.resultCode != 0) {
            JsonUtils.putValue(object, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 142), result.resultCode);
        }
        return object;
    }
}
