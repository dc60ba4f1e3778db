/*
 * Maps an AdInfo.DownloadSafeInfo model to and from a JSONObject for the JsonConverter interface,
 * in the same shape as DownloadParamsJson: parseJson and toJson cast the model and delegate to a
 * static reader and a static writer. The reader fills strings, a long and booleans with org.json
 * opt getters, and it builds a nested AdInfo.ComplianceInfo from a sub-object. The writer mirrors
 * the reader through JsonUtils.putValue. Keys are decoded at run time by StringDecoder or
 * Base64Decryptor. Unlike the other fields, two booleans and the compliance object are written
 * unconditionally.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class DownloadSafeInfoJson implements JsonConverter {
    /**
     * A model of another type makes the cast throw ClassCastException, and the parsed values land
     * directly in the passed model.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        fillSafeInfo((AdInfo.DownloadSafeInfo) jsonModel, json);
    }

    /**
     * Returns the given json with fields added, or a new object when json is null.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildSafeInfoJson((AdInfo.DownloadSafeInfo) jsonModel, json);
    }

    /**
     * A null json returns at once and leaves the model as it was, including its complianceInfo.
     */
    private static void fillSafeInfo(AdInfo.DownloadSafeInfo downloadSafeInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        downloadSafeInfo.permissionInfo = json.optString(StringDecoder.decode(new byte[]{}, 73));
        // One captured null text serves every string field. optString yields that text for a JSON
        // null, and it is mapped to an empty string so callers only need to test for empty.
        String nullString = JSONObject.NULL.toString();
        if (nullString.equals(downloadSafeInfo.permissionInfo)) {
            downloadSafeInfo.permissionInfo = "";
        }
        downloadSafeInfo.appName = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 243));
        if (nullString.equals(downloadSafeInfo.appName)) {
            downloadSafeInfo.appName = "";
        }
        downloadSafeInfo.corporationName = json.optString(StringDecoder.decode(new byte[]{}, 53));
        if (nullString.equals(downloadSafeInfo.corporationName)) {
            downloadSafeInfo.corporationName = "";
        }
        // packageSize falls back to 0 when absent, and a long needs no null-text check.
        downloadSafeInfo.packageSize = json.optLong(StringDecoder.decode(new byte[]{}, 58));
        downloadSafeInfo.appVersion = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 64));
        if (nullString.equals(downloadSafeInfo.appVersion)) {
            downloadSafeInfo.appVersion = "";
        }
        downloadSafeInfo.appPrivacyUrl = json.optString(StringDecoder.decode(new byte[]{}, 113));
        if (nullString.equals(downloadSafeInfo.appPrivacyUrl)) {
            downloadSafeInfo.appPrivacyUrl = "";
        }
        downloadSafeInfo.appPermissionInfoUrl = json.optString(StringDecoder.decode(new byte[]{}, 6));
        if (nullString.equals(downloadSafeInfo.appPermissionInfoUrl)) {
            downloadSafeInfo.appPermissionInfoUrl = "";
        }
        downloadSafeInfo.introductionInfo = json.optString(StringDecoder.decode(new byte[]{}, 235));
        if (nullString.equals(downloadSafeInfo.introductionInfo)) {
            downloadSafeInfo.introductionInfo = "";
        }
        downloadSafeInfo.introductionInfoUrl = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 111));
        if (nullString.equals(downloadSafeInfo.introductionInfoUrl)) {
            downloadSafeInfo.introductionInfoUrl = "";
        }
        // With no default given, a missing or non-boolean value reads as false.
        downloadSafeInfo.secWindowPopNoWifiSwitch = json.optBoolean(StringDecoder.decode(new byte[]{}, 243));
        downloadSafeInfo.secWindowPopSwitch = json.optBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 99));
        // This boolean's fallback comes from Boolean parsing a decoded string. That parse yields
        // true only for a case-insensitive "true" and false for anything else, including null.
        downloadSafeInfo.downloadPauseEnable = json.optBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 41), new Boolean(StringDecoder.decode(new byte[]{}, 234)).booleanValue());
        downloadSafeInfo.windowPopUrl = json.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 17));
        if (nullString.equals(downloadSafeInfo.windowPopUrl)) {
            downloadSafeInfo.windowPopUrl = "";
        }
        // Uses the same fallback pattern as downloadPauseEnable, with its own decoded string.
        downloadSafeInfo.webPageTipbarSwitch = json.optBoolean(StringDecoder.decode(new byte[]{}, 251), new Boolean(StringDecoder.decode(new byte[]{}, 183)).booleanValue());
        downloadSafeInfo.webPageTipbarText = json.optString(StringDecoder.decode(new byte[]{}, 81));
        if (nullString.equals(downloadSafeInfo.webPageTipbarText)) {
            downloadSafeInfo.webPageTipbarText = "";
        }
        downloadSafeInfo.autoDownloadUrl = json.optString(StringDecoder.decode(new byte[]{}, 177));
        if (nullString.equals(downloadSafeInfo.autoDownloadUrl)) {
            downloadSafeInfo.autoDownloadUrl = "";
        }
        // A new ComplianceInfo replaces any earlier one and is assigned before parsing, so stale
        // compliance data from a previous parse is never kept. optJSONObject returns null when the
        // sub-object is missing or not an object, and what happens then depends on
        // ComplianceInfo.parseJson.
        AdInfo.ComplianceInfo complianceInfo = new AdInfo.ComplianceInfo();
        downloadSafeInfo.complianceInfo = complianceInfo;
        complianceInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 200)));
        downloadSafeInfo.recordNumber = json.optString(StringDecoder.decode(new byte[]{}, 172));
        if (nullString.equals(downloadSafeInfo.recordNumber)) {
            downloadSafeInfo.recordNumber = "";
        }
    }

    /**
     * Skips null or empty strings, a zero size and false flags, so those read back as the opt
     * defaults. The exceptions below are always written.
     */
    private static JSONObject buildSafeInfoJson(AdInfo.DownloadSafeInfo downloadSafeInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String permissionInfo = downloadSafeInfo.permissionInfo;
        if (permissionInfo != null && !permissionInfo.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 242), downloadSafeInfo.permissionInfo);
        }
        String appName = downloadSafeInfo.appName;
        if (appName != null && !appName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 68), downloadSafeInfo.appName);
        }
        String corporationName = downloadSafeInfo.corporationName;
        if (corporationName != null && !corporationName.equals("")) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 175), downloadSafeInfo.corporationName);
        }
        // A packageSize of 0 cannot be told apart from unset, so it is not written.
        long packageSize = downloadSafeInfo.packageSize;
        if (packageSize != 0) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 243), packageSize);
        }
        String appVersion = downloadSafeInfo.appVersion;
        if (appVersion != null && !appVersion.equals("")) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 84), downloadSafeInfo.appVersion);
        }
        String appPrivacyUrl = downloadSafeInfo.appPrivacyUrl;
        if (appPrivacyUrl != null && !appPrivacyUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 106), downloadSafeInfo.appPrivacyUrl);
        }
        String appPermissionInfoUrl = downloadSafeInfo.appPermissionInfoUrl;
        if (appPermissionInfoUrl != null && !appPermissionInfoUrl.equals("")) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 172), downloadSafeInfo.appPermissionInfoUrl);
        }
        String introductionInfo = downloadSafeInfo.introductionInfo;
        if (introductionInfo != null && !introductionInfo.equals("")) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 19), downloadSafeInfo.introductionInfo);
        }
        String introductionInfoUrl = downloadSafeInfo.introductionInfoUrl;
        if (introductionInfoUrl != null && !introductionInfoUrl.equals("")) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 83), downloadSafeInfo.introductionInfoUrl);
        }
        boolean secWindowPopNoWifiSwitch = downloadSafeInfo.secWindowPopNoWifiSwitch;
        if (secWindowPopNoWifiSwitch) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 21), downloadSafeInfo.secWindowPopNoWifiSwitch);
        }
        if (downloadSafeInfo.secWindowPopSwitch) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 211), downloadSafeInfo.secWindowPopSwitch);
        }
        // This flag is written even when false. Its reader falls back to a decoded default rather
        // than to false, so an omitted key would not necessarily read back as false.
        JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 51), downloadSafeInfo.downloadPauseEnable);
        String windowPopUrl = downloadSafeInfo.windowPopUrl;
        if (windowPopUrl != null && !windowPopUrl.equals("")) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 92), downloadSafeInfo.windowPopUrl);
        }
        // Always written, for the same reason as downloadPauseEnable.
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 140), downloadSafeInfo.webPageTipbarSwitch);
        String webPageTipbarText = downloadSafeInfo.webPageTipbarText;
        if (webPageTipbarText != null && !webPageTipbarText.equals("")) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 69), downloadSafeInfo.webPageTipbarText);
        }
        String autoDownloadUrl = downloadSafeInfo.autoDownloadUrl;
        if (autoDownloadUrl != null && !autoDownloadUrl.equals("")) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 2), downloadSafeInfo.autoDownloadUrl);
        }
        // The compliance object is always passed on, whatever its state. How it is serialized, and
        // what happens if it is null, is decided by JsonUtils.putValue.
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 107), downloadSafeInfo.complianceInfo);
        String recordNumber = downloadSafeInfo.recordNumber;
        if (recordNumber != null && !recordNumber.equals("")) {
            JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 116), downloadSafeInfo.recordNumber);
        }
        // When the caller supplied json, that same object comes back with these keys added.
        return json;
    }
}
