/*
 * Maps a CommercialDownloadInfo to and from a JSONObject for the JsonConverter interface.
 * parseJson casts and calls readFields, and toJson casts and calls writeFields. All keys come from
 * runtime decode calls. Reading takes status, errorCode and retryCount as ints and url, message,
 * filePath and extraInfo as strings. Writing emits only non-zero numbers and non-null, non-empty
 * strings, so a default model turns into an empty object.
 */
package com.kwad.sdk.core.json.parser;

import app.decode.Base64Decryptor;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.protect.strings.StringDecoder;

import org.json.JSONObject;

public final class CommercialDownloadJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast throws ClassCastException for any model that is not a CommercialDownloadInfo;
        // the instance is updated in place.
        readFields((com.kwad.sdk.commercial.download.CommercialDownloadInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((com.kwad.sdk.commercial.download.CommercialDownloadInfo) jsonModel, jsonObject);
    }

    /**
     * Returns early on a null object so the model keeps its prior values. Otherwise all seven
     * fields are assigned, and absent keys become 0 or "".
     */
    private static void readFields(com.kwad.sdk.commercial.download.CommercialDownloadInfo info, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        info.status = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 138));
        info.url = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 70));
        // Text equal to JSONObject.NULL's string form is replaced by "" here and for message,
        // filePath and extraInfo, so callers see an empty string rather than that literal text.
        if (JSONObject.NULL.toString().equals(info.url)) {
            info.url = "";
        }
        info.message = jsonObject.optString(StringDecoder.decode(new byte[]{}, 240));
        if (JSONObject.NULL.toString().equals(info.message)) {
            info.message = "";
        }
        info.filePath = jsonObject.optString(StringDecoder.decode(new byte[]{}, 94));
        if (JSONObject.NULL.toString().equals(info.filePath)) {
            info.filePath = "";
        }
        info.extraInfo = jsonObject.optString(StringDecoder.decode(new byte[]{}, 4));
        if (JSONObject.NULL.toString().equals(info.extraInfo)) {
            info.extraInfo = "";
        }
        info.errorCode = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 230));
        info.retryCount = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 215));
    }

    /**
     * Writes into the passed object when one is given, creates one only for null, and returns it
     * either way.
     */
    private static JSONObject writeFields(com.kwad.sdk.commercial.download.CommercialDownloadInfo info, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A status of 0 is left out. With status 3 and every other field at its default, the
        // result holds a single entry.
        if (info.status != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 102), info.status);
        }
        String url = info.url;
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 50), info.url);
        }
        String message = info.message;
        if (message != null && !message.equals("")) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 39), info.message);
        }
        String filePath = info.filePath;
        if (filePath != null && !filePath.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 166), info.filePath);
        }
        String extraInfo = info.extraInfo;
        if (extraInfo != null && !extraInfo.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 210), info.extraInfo);
        }
        if (info.errorCode != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 103), info.errorCode);
        }
        if (info.retryCount != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 253), info.retryCount);
        }
        return jsonObject;
    }
}
