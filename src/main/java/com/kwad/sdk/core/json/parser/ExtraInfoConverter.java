/*
 * Converts ReportExtraInfo, two free-form string fields, to and from JSON. readFields copies both
 * strings and maps a JSON null to "". writeFields adds each string only when it is non-empty,
 * filling a given object or a new one. The public JsonConverter methods just cast and delegate.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.TextDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class ExtraInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonob) {
        readFields((com.kwad.sdk.model.report.ReportExtraInfo) jsonmodel, jsonob);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonob) {
        return writeFields((com.kwad.sdk.model.report.ReportExtraInfo) jsonmodel, jsonob);
    }

    /**
     * Missing keys set ext1 and ext2 to "", and a null object leaves them unchanged.
     */
    private static void readFields(com.kwad.sdk.model.report.ReportExtraInfo reportextrainfo, JSONObject jsonob) {
        if (jsonob == null) {
            return;
        }
        byte cbyte[] = {};
        reportextrainfo.ext1 = jsonob.optString(Base64Decryptor.decodeBase64Decrypt(cbyte, 63));
        if (JSONObject.NULL.toString().equals(reportextrainfo.ext1)) {
            reportextrainfo.ext1 = "";
        }
        cbyte = new byte[]{};
        reportextrainfo.ext2 = jsonob.optString(Base64Decryptor.decodeBase64Decrypt(cbyte, 13));
        if (JSONObject.NULL.toString().equals(reportextrainfo.ext2)) {
            reportextrainfo.ext2 = "";
        }
    }

    /**
     * With ext1 "a" and ext2 null, the result gains only one key; passing an existing object adds
     * to it instead of replacing it.
     */
    private static JSONObject writeFields(com.kwad.sdk.model.report.ReportExtraInfo reportextrainfo, JSONObject jsonob) {
        JSONObject jsonobject = jsonob;
        if (jsonob == null) {
            jsonobject = new JSONObject();
        }
        if (reportextrainfo.ext1 != null && !reportextrainfo.ext1.equals("")) {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 149), reportextrainfo.ext1);
        }
        if (reportextrainfo.ext2 != null && !reportextrainfo.ext2.equals("")) {
            JsonUtils.putValue(jsonobject, TextDecoder.decode(new byte[]{}, 131), reportextrainfo.ext2);
        }
        return jsonobject;
    }
}
