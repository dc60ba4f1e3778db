/*
 * Converts a CommercialReportInfo to and from a JSONObject for JsonConverter, casting in parseJson
 * and toJson and delegating to readFields and writeFields. Eleven fields are handled: status,
 * retryCount and errorCode as ints, startTime, downloadTime and fileSize as longs, and url,
 * message, downloadId, extraInfo and tag as strings. Key names are produced at runtime by the two
 * decoder helpers. Defaults (0 or empty) are read for missing keys and are never written back out.
 */
package com.kwad.sdk.core.json.parser;

import app.decode.Base64Decryptor;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.protect.strings.StringDecoder;

import org.json.JSONObject;

public final class CommercialReportJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // Throws ClassCastException if the model is not a CommercialReportInfo; the given instance
        // is filled in place.
        readFields((com.kwad.sdk.commercial.report.CommercialReportInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((com.kwad.sdk.commercial.report.CommercialReportInfo) jsonModel, jsonObject);
    }

    /**
     * A null object returns at once and leaves the model as it was. Otherwise every one of the
     * eleven fields is assigned, so missing keys clear values that were set before.
     */
    private static void readFields(com.kwad.sdk.commercial.report.CommercialReportInfo info, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        info.status = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 182));
        info.url = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 138));
        // Each of the five string fields maps the text of JSONObject.NULL to "", so null and
        // absent values both show up as empty strings.
        if (JSONObject.NULL.toString().equals(info.url)) {
            info.url = "";
        }
        info.message = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 49));
        if (JSONObject.NULL.toString().equals(info.message)) {
            info.message = "";
        }
        info.downloadId = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 59));
        if (JSONObject.NULL.toString().equals(info.downloadId)) {
            info.downloadId = "";
        }
        info.extraInfo = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 101));
        if (JSONObject.NULL.toString().equals(info.extraInfo)) {
            info.extraInfo = "";
        }
        info.tag = jsonObject.optString(StringDecoder.decode(new byte[]{}, 93));
        if (JSONObject.NULL.toString().equals(info.tag)) {
            info.tag = "";
        }
        // optLong returns 0 for a missing key and truncates a fractional JSON number toward zero,
        // so 12.9 is stored as 12.
        info.startTime = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 240));
        info.downloadTime = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 230));
        info.fileSize = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 195));
        info.retryCount = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 47));
        info.errorCode = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 145));
    }

    /**
     * Reuses the caller's object when it is not null and creates a new one otherwise; the same
     * object is returned.
     */
    private static JSONObject writeFields(com.kwad.sdk.commercial.report.CommercialReportInfo info, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (info.status != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 238), info.status);
        }
        String url = info.url;
        // Strings that are null or empty produce no entry, and nothing is written as an explicit
        // JSON null.
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 0), info.url);
        }
        String message = info.message;
        if (message != null && !message.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 20), info.message);
        }
        String downloadId = info.downloadId;
        if (downloadId != null && !downloadId.equals("")) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 53), info.downloadId);
        }
        String extraInfo = info.extraInfo;
        if (extraInfo != null && !extraInfo.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 14), info.extraInfo);
        }
        String tag = info.tag;
        if (tag != null && !tag.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 54), info.tag);
        }
        // Only exactly 0 is treated as unset. A negative startTime such as -1 is still written,
        // while 0 leaves the key out.
        if (info.startTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 215), info.startTime);
        }
        if (info.downloadTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 19), info.downloadTime);
        }
        if (info.fileSize != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 144), info.fileSize);
        }
        if (info.retryCount != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 45), info.retryCount);
        }
        if (info.errorCode != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 234), info.errorCode);
        }
        return jsonObject;
    }
}
