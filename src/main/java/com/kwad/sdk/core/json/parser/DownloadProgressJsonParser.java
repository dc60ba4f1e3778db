/*
 * Reads and writes a WebDownloadHandler.DownloadProgress through JsonConverter. Its five fields
 * are progress and speed as doubles, status as an int, and totalBytes and soFarBytes as longs.
 * Because none are strings, there is no null-text mapping. writeFields skips each field that
 * equals zero.
 */
package com.kwad.sdk.core.json.parser;

import app.decode.Base64Decryptor;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.protect.strings.StringDecoder;

import org.json.JSONObject;

public final class DownloadProgressJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((com.kwad.components.core.webview.jshandler.WebDownloadHandler.DownloadProgress) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((com.kwad.components.core.webview.jshandler.WebDownloadHandler.DownloadProgress) jsonModel, jsonObject);
    }

    /**
     * Null input leaves the model unchanged. optDouble returns NaN for a missing key, unlike
     * optInt and optLong, which return 0, so progress and speed read as NaN when absent.
     */
    private static void readFields(com.kwad.components.core.webview.jshandler.WebDownloadHandler.DownloadProgress progress, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        progress.progress = jsonObject.optDouble(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 125));
        progress.status = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 57));
        progress.totalBytes = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 72));
        progress.soFarBytes = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 137));
        progress.speed = jsonObject.optDouble(StringDecoder.decode(new byte[]{}, 236));
    }

    private static JSONObject writeFields(com.kwad.components.core.webview.jshandler.WebDownloadHandler.DownloadProgress progress, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Only an exact 0.0 is skipped. NaN compares unequal to 0.0 and so reaches putValue, and a
        // small value such as 0.001 is written.
        if (progress.progress != 0.0d) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 48), progress.progress);
        }
        if (progress.status != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 171), progress.status);
        }
        if (progress.totalBytes != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 221), progress.totalBytes);
        }
        if (progress.soFarBytes != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 94), progress.soFarBytes);
        }
        if (progress.speed != 0.0d) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 56), progress.speed);
        }
        return jsonObject;
    }
}
