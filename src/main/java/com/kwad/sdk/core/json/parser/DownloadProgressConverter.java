/*
 * Maps a DownloadProgress model from the webview JS handler to and from a JSONObject, covering
 * progress, status, total and received bytes, and speed. parseJson fills the model's fields in
 * place, and toJson adds entries to the given object, or to a new one if it is null, and returns
 * it. Each public method casts the JsonModel before delegating, so a model of another type throws
 * ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.decode.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class DownloadProgressConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFromJson((com.kwad.components.core.webview.jshandler.DownloadProgressHandler.DownloadProgress) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((com.kwad.components.core.webview.jshandler.DownloadProgressHandler.DownloadProgress) jsonModel, json);
    }

    private static void readFromJson(com.kwad.components.core.webview.jshandler.DownloadProgressHandler.DownloadProgress downloadProgress, JSONObject json) {
        if (json == null) {
            // A null source leaves every field as it was, not reset to zero.
            return;
        }
        // optDouble returns NaN, not 0, when the key is missing or not numeric, so progress and
        // speed can hold NaN after parsing.
        downloadProgress.progress = json.optDouble(StringDecoder.decode(new byte[0], 78));
        // optInt and optLong return 0 for a missing or non-numeric value, so status and both byte
        // counts fall back to zero.
        downloadProgress.status = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[0], 71));
        downloadProgress.totalBytes = json.optLong(StringDecoder.decode(new byte[0], 232));
        downloadProgress.soFarBytes = json.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[0], 133));
        downloadProgress.speed = json.optDouble(Base64Decryptor.decodeBase64Decrypt(new byte[0], 43));
    }

    private static JSONObject writeToJson(com.kwad.components.core.webview.jshandler.DownloadProgressHandler.DownloadProgress downloadProgress, JSONObject json) {
        if (json == null) {
            // Creating an object here lets callers pass null and use the returned object.
            json = new JSONObject();
        }
        // Each field is written only when it differs from zero, so a new model produces an empty
        // object and a real 0 is left out, just like an unset one. A NaN from parsing compares
        // unequal to 0.0, so it passes this check.
        if (downloadProgress.progress != 0.0d) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[0], 63), downloadProgress.progress);
        }
        if (downloadProgress.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 103), downloadProgress.status);
        }
        if (downloadProgress.totalBytes != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 63), downloadProgress.totalBytes);
        }
        if (downloadProgress.soFarBytes != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[0], 121), downloadProgress.soFarBytes);
        }
        if (downloadProgress.speed != 0.0d) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[0], 90), downloadProgress.speed);
        }
        return json;
    }
}
