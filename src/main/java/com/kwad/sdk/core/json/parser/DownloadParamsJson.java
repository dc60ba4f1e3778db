/*
 * Converts a DownloadParams model to and from a JSONObject for the JsonConverter interface.
 * parseJson and toJson only cast the model and hand it to two static helpers. One helper reads
 * each field with the org.json opt getters, and the other writes each field through
 * JsonUtils.putValue. Every JSON key is produced at run time by a StringDecoder or Base64Decryptor
 * call. No state is kept between calls, so one instance can serve any number of models.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.download.DownloadParams;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class DownloadParamsJson implements JsonConverter {
    /**
     * The cast throws ClassCastException if the model is not a DownloadParams, and the parsed
     * values are written straight into that model.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        fillParams((DownloadParams) jsonModel, json);
    }

    /**
     * Returns the caller's object with fields added, or a new object when json is null. The same
     * cast rule as parseJson applies.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildParamsJson((DownloadParams) jsonModel, json);
    }

    /**
     * A null json leaves every field of the model untouched. Missing keys fall back to the opt
     * defaults: an empty string, 0 for numbers and false for booleans.
     */
    private static void fillParams(DownloadParams downloadParams, JSONObject json) {
        if (json == null) {
            return;
        }
        downloadParams.mDownloadid = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 222));
        // optString turns a JSON null into the text of JSONObject.NULL, so each string field is
        // compared against that text and reset to empty. A value that really is that text is
        // cleared too. nullString and nullLiteral hold equal text and are used interchangeably
        // below.
        String nullString = JSONObject.NULL.toString();
        if (nullString.equals(downloadParams.mDownloadid)) {
            downloadParams.mDownloadid = "";
        }
        downloadParams.mAppName = json.optString(StringDecoder.decode(new byte[]{}, 145));
        String nullLiteral = JSONObject.NULL.toString();
        if (nullLiteral.equals(downloadParams.mAppName)) {
            downloadParams.mAppName = "";
        }
        downloadParams.mPkgname = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 153));
        if (nullString.equals(downloadParams.mPkgname)) {
            downloadParams.mPkgname = "";
        }
        downloadParams.mVersion = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 148));
        if (nullLiteral.equals(downloadParams.mVersion)) {
            downloadParams.mVersion = "";
        }
        downloadParams.mVersionCode = json.optString(StringDecoder.decode(new byte[]{}, 153));
        if (nullString.equals(downloadParams.mVersionCode)) {
            downloadParams.mVersionCode = "";
        }
        // Numeric and boolean fields get no null check. When the key is absent or its value cannot
        // be coerced, optLong and optInt yield 0 and optBoolean yields false.
        downloadParams.mAppSize = json.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 111));
        downloadParams.mFileMd5 = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 228));
        if (nullLiteral.equals(downloadParams.mFileMd5)) {
            downloadParams.mFileMd5 = "";
        }
        downloadParams.mFileUrl = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 160));
        if (nullString.equals(downloadParams.mFileUrl)) {
            downloadParams.mFileUrl = "";
        }
        downloadParams.mAppIcon = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 76));
        if (nullLiteral.equals(downloadParams.mAppIcon)) {
            downloadParams.mAppIcon = "";
        }
        downloadParams.mShortDesc = json.optString(StringDecoder.decode(new byte[]{}, 176));
        if (nullString.equals(downloadParams.mShortDesc)) {
            downloadParams.mShortDesc = "";
        }
        downloadParams.mTaskId = json.optInt(StringDecoder.decode(new byte[]{}, 88));
        downloadParams.filePath = json.optString(StringDecoder.decode(new byte[]{}, 52));
        if (nullString.equals(downloadParams.filePath)) {
            downloadParams.filePath = "";
        }
        downloadParams.requestInstallPermission = json.optBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 89));
        downloadParams.downloadEnablePause = json.optBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 106));
        downloadParams.downloadPlace = json.optInt(StringDecoder.decode(new byte[]{}, 231));
    }

    /**
     * Writes only fields that carry a value: strings that are neither null nor empty, numbers
     * other than 0, and booleans that are true. A field that fillParams left at its default
     * therefore writes no key. For example, mAppSize 0 with mTaskId 7 puts only the task id key.
     */
    private static JSONObject buildParamsJson(DownloadParams downloadParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String downloadId = downloadParams.mDownloadid;
        if (downloadId != null && !downloadId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 21), downloadParams.mDownloadid);
        }
        String appName = downloadParams.mAppName;
        if (appName != null && !appName.equals("")) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 27), downloadParams.mAppName);
        }
        String pkgName = downloadParams.mPkgname;
        if (pkgName != null && !pkgName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 231), downloadParams.mPkgname);
        }
        String version = downloadParams.mVersion;
        if (version != null && !version.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 238), downloadParams.mVersion);
        }
        String versionCode = downloadParams.mVersionCode;
        if (versionCode != null && !versionCode.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 2), downloadParams.mVersionCode);
        }
        // Zero is treated as unset, so a real size of 0 is not written.
        long appSize = downloadParams.mAppSize;
        if (appSize != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 47), appSize);
        }
        String fileMd5 = downloadParams.mFileMd5;
        if (fileMd5 != null && !fileMd5.equals("")) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 249), downloadParams.mFileMd5);
        }
        String fileUrl = downloadParams.mFileUrl;
        if (fileUrl != null && !fileUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 174), downloadParams.mFileUrl);
        }
        String appIcon = downloadParams.mAppIcon;
        if (appIcon != null && !appIcon.equals("")) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 246), downloadParams.mAppIcon);
        }
        String shortDesc = downloadParams.mShortDesc;
        if (shortDesc != null && !shortDesc.equals("")) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 120), downloadParams.mShortDesc);
        }
        int taskId = downloadParams.mTaskId;
        if (taskId != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 84), taskId);
        }
        String filePath = downloadParams.filePath;
        if (filePath != null && !filePath.equals("")) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 246), downloadParams.filePath);
        }
        // A false flag is not written, and a reader using optBoolean sees the missing key as the
        // same false default.
        boolean requestInstallPermission = downloadParams.requestInstallPermission;
        if (requestInstallPermission) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 134), downloadParams.requestInstallPermission);
        }
        if (downloadParams.downloadEnablePause) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 252), downloadParams.downloadEnablePause);
        }
        int downloadPlace = downloadParams.downloadPlace;
        if (downloadPlace != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 213), downloadPlace);
        }
        // When the caller passed a non-null object, that object is returned, so any keys it
        // already held that are not written here remain.
        return json;
    }
}
