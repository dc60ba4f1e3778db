/*
 * Converts a JsDownloadInfo holding download status, progress, byte counts and an error code to
 * and from JSON. writeDownloadInfo leaves out any field equal to 0. readDownloadInfo restores
 * missing keys as 0 through optInt and optLong, so zero values survive a round trip without being
 * stored. A model whose five fields are all 0 adds no keys at all.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.AppDownloadHandler.JsDownloadInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.decoder.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class JsDownloadInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // Any model type other than JsDownloadInfo throws ClassCastException.
        readDownloadInfo((JsDownloadInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeDownloadInfo((JsDownloadInfo) jsonModel, json);
    }

    private static JSONObject writeDownloadInfo(JsDownloadInfo jsDownloadInfo, JSONObject json) {
        // A null target is replaced with a new object, so the returned value is never null.
        if (json == null) {
            json = new JSONObject();
        }
        int status = jsDownloadInfo.status;
        // A status or progress of 0 is left out. For example, progress 0 writes no key and reads
        // back as 0 because optInt defaults to 0.
        if (status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 79), status);
        }
        int progress = jsDownloadInfo.progress;
        if (progress != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 90), progress);
        }
        long soFarBytes = jsDownloadInfo.soFarBytes;
        // soFarBytes and totalBytes are longs and are read back with optLong, so counts above the
        // int range are kept.
        if (soFarBytes != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 63), soFarBytes);
        }
        long totalBytes = jsDownloadInfo.totalBytes;
        if (totalBytes != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 32), totalBytes);
        }
        int errorCode = jsDownloadInfo.errorCode;
        if (errorCode != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 186), errorCode);
        }
        return json;
    }

    private static void readDownloadInfo(JsDownloadInfo jsDownloadInfo, JSONObject json) {
        // A null source leaves all five fields untouched.
        if (json == null) {
            return;
        }
        jsDownloadInfo.status = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 221));
        jsDownloadInfo.progress = json.optInt(StringDecoder.decode(new byte[]{}, 24));
        jsDownloadInfo.soFarBytes = json.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 37));
        jsDownloadInfo.totalBytes = json.optLong(StringDecoder.decode(new byte[]{}, 247));
        // optInt also converts numeric strings and doubles, truncating the fraction, so 3.7
        // becomes 3. Non-numeric values become 0.
        jsDownloadInfo.errorCode = json.optInt(StringDecoder.decode(new byte[]{}, 28));
    }
}
