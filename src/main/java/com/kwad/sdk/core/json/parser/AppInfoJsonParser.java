/*
 * Converts a WebDownloadHandler.AppInfo to and from an org.json JSONObject for the shared
 * JsonConverter interface. parseJson and toJson only cast the model and hand it to the private
 * readFields and writeFields helpers, which handle nine fields in a fixed order. Every key name is
 * built at runtime by StringDecoder.decode or Base64Decryptor.decodeBase64Decrypt rather than
 * written as a literal. Reading falls back to the opt* defaults for missing keys, and writing
 * leaves out any field that still holds such a default.
 */
package com.kwad.sdk.core.json.parser;

import app.decode.Base64Decryptor;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.protect.strings.StringDecoder;

import org.json.JSONObject;

public final class AppInfoJsonParser implements JsonConverter {
    /**
     * The cast throws ClassCastException when the model is not an AppInfo; otherwise the same
     * instance is filled in place and nothing is returned.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((com.kwad.components.core.webview.jshandler.WebDownloadHandler.AppInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((com.kwad.components.core.webview.jshandler.WebDownloadHandler.AppInfo) jsonModel, jsonObject);
    }

    /**
     * A null JSON object leaves every field of appInfo untouched. Otherwise each field is
     * overwritten, so a key missing from the input resets that field to its opt* default ("" for
     * text, 0 for numbers) instead of keeping an earlier value.
     */
    private static void readFields(com.kwad.components.core.webview.jshandler.WebDownloadHandler.AppInfo appInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        appInfo.appName = jsonObject.optString(StringDecoder.decode(new byte[]{}, 167));
        // optString can return the text of JSONObject.NULL for a JSON null, so that text is turned
        // into an empty string. The same mapping follows each string field below, and it also
        // catches a real string value equal to that text.
        if (JSONObject.NULL.toString().equals(appInfo.appName)) {
            appInfo.appName = "";
        }
        appInfo.pkgName = jsonObject.optString(StringDecoder.decode(new byte[]{}, 246));
        if (JSONObject.NULL.toString().equals(appInfo.pkgName)) {
            appInfo.pkgName = "";
        }
        appInfo.version = jsonObject.optString(StringDecoder.decode(new byte[]{}, 119));
        if (JSONObject.NULL.toString().equals(appInfo.version)) {
            appInfo.version = "";
        }
        // optInt and optLong give 0 for a missing or unconvertible value, so versionCode and
        // packageSize cannot tell an absent value from a real zero.
        appInfo.versionCode = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 87));
        appInfo.packageSize = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 83));
        appInfo.md5 = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 115));
        if (JSONObject.NULL.toString().equals(appInfo.md5)) {
            appInfo.md5 = "";
        }
        appInfo.url = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 49));
        if (JSONObject.NULL.toString().equals(appInfo.url)) {
            appInfo.url = "";
        }
        appInfo.icon = jsonObject.optString(StringDecoder.decode(new byte[]{}, 108));
        if (JSONObject.NULL.toString().equals(appInfo.icon)) {
            appInfo.icon = "";
        }
        appInfo.description = jsonObject.optString(StringDecoder.decode(new byte[]{}, 205));
        if (JSONObject.NULL.toString().equals(appInfo.description)) {
            appInfo.description = "";
        }
    }

    /**
     * When jsonObject is null a fresh object is created. Otherwise keys are added to the caller's
     * object, which is also the return value, so entries already in it stay unless a key written
     * here replaces them.
     */
    private static JSONObject writeFields(com.kwad.components.core.webview.jshandler.WebDownloadHandler.AppInfo appInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String appName = appInfo.appName;
        // Null and empty strings are skipped rather than written, so an AppInfo with only appName
        // set yields a one-entry object.
        if (appName != null && !appName.equals("")) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 73), appInfo.appName);
        }
        String pkgName = appInfo.pkgName;
        if (pkgName != null && !pkgName.equals("")) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 108), appInfo.pkgName);
        }
        String version = appInfo.version;
        if (version != null && !version.equals("")) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 18), appInfo.version);
        }
        // A versionCode or packageSize of 0 counts as unset and is left out, matching the 0 that
        // readFields produces for a missing key.
        if (appInfo.versionCode != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 80), appInfo.versionCode);
        }
        if (appInfo.packageSize != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 104), appInfo.packageSize);
        }
        String md5 = appInfo.md5;
        if (md5 != null && !md5.equals("")) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 70), appInfo.md5);
        }
        String url = appInfo.url;
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 138), appInfo.url);
        }
        String icon = appInfo.icon;
        if (icon != null && !icon.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 160), appInfo.icon);
        }
        String description = appInfo.description;
        if (description != null && !description.equals("")) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 53), appInfo.description);
        }
        return jsonObject;
    }
}
