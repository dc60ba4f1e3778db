/*
 * Converts ViewVisibilityHandler.VisibilityParams, which holds a single int visibility, to and
 * from JSON. parseJson and toJson use the same cast-and-delegate pair as the other converters.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class ViewVisibilityParser implements JsonConverter {
    private static void readFields(com.kwad.components.core.webview.jshandler.ViewVisibilityHandler.VisibilityParams params, JSONObject json) {
        if (json == null) {
            return;
        }
        // Missing or non-numeric input leaves visibility at 0 through optInt.
        params.visibility = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 139));
    }

    private static JSONObject writeFields(com.kwad.components.core.webview.jshandler.ViewVisibilityHandler.VisibilityParams params, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int visibility = params.visibility;
        // A visibility of 0 writes no key, so reading the output back gives 0 again.
        if (visibility != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 120), visibility);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((com.kwad.components.core.webview.jshandler.ViewVisibilityHandler.VisibilityParams) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((com.kwad.components.core.webview.jshandler.ViewVisibilityHandler.VisibilityParams) model, json);
    }
}
