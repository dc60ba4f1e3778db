/*
 * Converts a WebViewData model to and from a JSONObject with one string field, data, under keys
 * decoded at run time. parseJson and toJson cast the model and delegate to static helpers, which
 * hold no state between calls.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.WebViewDataHandler.WebViewData;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.tool.text.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class WebViewDataParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel info, JSONObject json) {
        readFields((WebViewData) info, json);
    }

    @Override
    public final JSONObject toJson(JsonModel info, JSONObject json) {
        return writeFields((WebViewData) info, json);
    }

    private static void readFields(WebViewData webViewData, JSONObject json) {
        if (json != null) {
            // optString returns an empty string for an absent key, so after this read data is
            // never null for a non-null object.
            webViewData.data = json.optString(StringDecoder.decode(new byte[]{}, 194));
            // optString yields the text "null" for JSON null values
            if (JSONObject.NULL.toString().equals(webViewData.data)) {
                // Storing an empty string here means a JSON null is dropped by writeFields instead
                // of being echoed back as text.
                webViewData.data = "";
            }
        }
    }

    private static JSONObject writeFields(WebViewData webViewData, JSONObject json) {
        // A null target is replaced by a new object, so callers always get a usable result.
        if (json == null) {
            json = new JSONObject();
        }
        // Null and empty data are both skipped; a value such as "x" adds exactly one entry.
        if (!(webViewData.data == null || webViewData.data.equals(""))) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 251), webViewData.data);
        }
        return json;
    }
}
