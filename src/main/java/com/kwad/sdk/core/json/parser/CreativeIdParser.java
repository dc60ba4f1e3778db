/*
 * Maps the creativeId of a CallerInfo between a JSON object and the model. parseJson and toJson
 * cast the JsonModel to CallerInfo and hand off to private static helpers, so passing any other
 * model type throws ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class CreativeIdParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel model, JSONObject object) {
        parseCreativeId((com.kwad.components.core.webview.jshandler.CallerInfoHandler.CallerInfo)model,object);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject object) {
        return toCreativeIdJson((com.kwad.components.core.webview.jshandler.CallerInfoHandler.CallerInfo) model, object);
    }

    private static void parseCreativeId(com.kwad.components.core.webview.jshandler.CallerInfoHandler.CallerInfo callerInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // The default for optLong is made by parsing a string from Base64Decryptor as a Long, so a
        // non-numeric string throws NumberFormatException even when the key is present.
        callerInfo.creativeId = json.optLong(Base64Decryptor.decrypt(new byte[]{}, 148),
                new Long(Base64Decryptor.decrypt(new byte[]{}, 253)).longValue());
    }

    private static JSONObject toCreativeIdJson(com.kwad.components.core.webview.jshandler.CallerInfoHandler.CallerInfo callerInfo, JSONObject json) {
        // A null target gets a fresh object, so callers may pass null and must use the returned
        // object.
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, Base64Decryptor.decrypt(new byte[]{}, 126), callerInfo.creativeId);
        return json;
    }
}
