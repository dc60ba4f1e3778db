/*
 * Converts an AdReportInfo to and from a JSONObject, field by field. It covers three long ids, an
 * int publish type, an error code and message, and several int type codes. Keys are built at each
 * call by StringDecoder.decode or Base64Decryptor.decodeBase64Decrypt. Reading fills fields with
 * org.json defaults when a key is absent. Writing skips each field that holds that default, so a
 * default-valued field survives a write and read unchanged.
 */
package com.kwad.sdk.core.json.parser;

import com.common.strings.StringDecoder;
import com.kwad.sdk.commercial.model.AdReportInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class AdReportInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel object, JSONObject jSONObject) {
        // The cast fails with a ClassCastException for any model other than AdReportInfo.
        readReportInfo((AdReportInfo) object, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject jSONObject) {
        return writeReportInfo((AdReportInfo) object, jSONObject);
    }

    private static void readReportInfo(AdReportInfo adReportInfo, JSONObject jSONObject) {
        // With no JSON to read, every field keeps the value it already had; nothing is reset.
        if (jSONObject == null) {
            return;
        }
        // optLong gives 0 when the key is missing or its value cannot be read as a number. A 0
        // here is therefore indistinguishable from an absent id.
        adReportInfo.creativeId = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 254));
        adReportInfo.llsid = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 82));
        adReportInfo.posId = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 206));
        adReportInfo.templateId = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 118));
        // A JSON null comes back from optString as the string "null". This check and the two like
        // it below store "" instead, which the writer then omits.
        if (JSONObject.NULL.toString().equals(adReportInfo.templateId)) {
            adReportInfo.templateId = "";
        }
        adReportInfo.templateVersion = jSONObject.optString(StringDecoder.decode(new byte[]{}, 131));
        if (JSONObject.NULL.toString().equals(adReportInfo.templateVersion)) {
            adReportInfo.templateVersion = "";
        }
        adReportInfo.tkPublishType = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 92));
        // Like the other optInt reads, a missing or non-numeric error code becomes 0, which the
        // writer treats as "no error code".
        adReportInfo.errorCode = jSONObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 217));
        adReportInfo.errorMsg = jSONObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 107));
        if (JSONObject.NULL.toString().equals(adReportInfo.errorMsg)) {
            adReportInfo.errorMsg = "";
        }
        adReportInfo.campaignType = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 161));
        adReportInfo.ocpcActionType = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 252));
        adReportInfo.industryFirstLevelId = jSONObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 27));
        adReportInfo.adOperationType = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 2));
        adReportInfo.webUriSourceType = jSONObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 72));
    }

    /**
     * When given null, a fresh JSONObject is filled and returned. Otherwise the caller's object is
     * filled in place and returned, so existing entries under other keys stay.
     */
    private static JSONObject writeReportInfo(AdReportInfo adReportInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only non-zero longs are written. For example, creativeId 0, llsid 5 and posId 0 produce
        // a single llsid entry.
        if (adReportInfo.creativeId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 41), adReportInfo.creativeId);
        }
        if (adReportInfo.llsid != 0) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 185), adReportInfo.llsid);
        }
        if (adReportInfo.posId != 0) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 79), adReportInfo.posId);
        }
        // Strings are written only when non-null and non-empty. A null templateId and an empty one
        // both end up absent, and both read back as "".
        if (!(adReportInfo.templateId == null || adReportInfo.templateId.equals(""))) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 217), adReportInfo.templateId);
        }
        if (!(adReportInfo.templateVersion == null || adReportInfo.templateVersion.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 38), adReportInfo.templateVersion);
        }
        if (adReportInfo.tkPublishType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 174), adReportInfo.tkPublishType);
        }
        if (adReportInfo.errorCode != 0) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 67), adReportInfo.errorCode);
        }
        // errorMsg follows the same rule, so an error code can be written without any message.
        if (!(adReportInfo.errorMsg == null || adReportInfo.errorMsg.equals(""))) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 71), adReportInfo.errorMsg);
        }
        if (adReportInfo.campaignType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 238), adReportInfo.campaignType);
        }
        if (adReportInfo.ocpcActionType != 0) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 96), adReportInfo.ocpcActionType);
        }
        if (adReportInfo.industryFirstLevelId != 0) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 180), adReportInfo.industryFirstLevelId);
        }
        if (adReportInfo.adOperationType != 0) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 249), adReportInfo.adOperationType);
        }
        if (adReportInfo.webUriSourceType != 0) {
            JsonUtils.putValue(jSONObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 167), adReportInfo.webUriSourceType);
        }
        return jSONObject;
    }
}
