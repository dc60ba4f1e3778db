/*
 * Converts JsStatusHandler.JsStatusInfo, an id and a status held as ints, to and from JSON.
 * parseJson and toJson cast the model and delegate to the two static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.TextDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class StatusInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonob) {
        readFields((com.kwad.components.core.webview.jshandler.JsStatusHandler.JsStatusInfo) jsonmodel, jsonob);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonob) {
        return writeFields((com.kwad.components.core.webview.jshandler.JsStatusHandler.JsStatusInfo) jsonmodel, jsonob);
    }

    private static void readFields(com.kwad.components.core.webview.jshandler.JsStatusHandler.JsStatusInfo jsstatusinfo, JSONObject jsonob) {
        if (jsonob == null) {
            return;
        }
        byte cbyte[] = {};
        // optInt gives 0 for a missing key and coerces numeric strings or doubles, so 2.7 becomes
        // 2.
        jsstatusinfo.id = jsonob.optInt(Base64Decryptor.decodeBase64Decrypt(cbyte, 53));
        cbyte = new byte[]{};
        jsstatusinfo.status = jsonob.optInt(Base64Decryptor.decodeBase64Decrypt(cbyte, 167));
    }

    private static JSONObject writeFields(com.kwad.components.core.webview.jshandler.JsStatusHandler.JsStatusInfo jsstatusinfo, JSONObject jsonob) {
        JSONObject jsonobject = jsonob;
        if (jsonob == null) {
            jsonobject = new JSONObject();
        }
        // A zero id or status is left out of the output; 0 is the same value a reader gets for a
        // missing key.
        if (jsstatusinfo.id != 0) {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 174), jsstatusinfo.id);
        }
        if (jsstatusinfo.status != 0) {
            JsonUtils.putValue(jsonobject, TextDecoder.decode(new byte[]{}, 166), jsstatusinfo.status);
        }
        return jsonobject;
    }
}
