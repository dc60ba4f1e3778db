/*
 * Converts an AdRequestInfo model to and from a JSONObject through the shared JsonConverter
 * interface. parseJson and toJson only cast the generic model and hand it to the private static
 * helpers. Reading copies four numeric fields with optInt and optLong, and writing emits only the
 * fields that are non-zero. Every JSON key comes from a decoder call made each time, not from a
 * string literal.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.AdRequestInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.tools.strings.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class AdRequestJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        // The cast throws ClassCastException if the model passed in is not an AdRequestInfo.
        parseFields((AdRequestInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return buildJson((AdRequestInfo) jsonmodel, jsonobject);
    }

    private static void parseFields(AdRequestInfo adrequestinfo, JSONObject jsonobject) {
        // A null object leaves every field as it was. A missing key reads as 0, because optInt and
        // optLong default to zero.
        if (jsonobject != null) {
            ((AdRequestInfo) adrequestinfo).adStyle = jsonobject.optInt(StringDecoder.decode(new byte[]{}, 47));
            ((AdRequestInfo) adrequestinfo).taskType = jsonobject.optInt(StringDecoder.decode(new byte[]{}, 26));
            ((AdRequestInfo) adrequestinfo).count = jsonobject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 126));
            ((AdRequestInfo) adrequestinfo).timestamp = jsonobject.optLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 136));
        }
    }

    private static JSONObject buildJson(AdRequestInfo adrequestinfo, JSONObject jsonobject) {
        // A caller-supplied object is filled in place and returned. A new JSONObject is created
        // only when the argument is null.
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        // Zero counts as unset. With count = 0 no entry is added, and a reader using optInt gets 0
        // for the missing key anyway.
        if (((AdRequestInfo) adrequestinfo).adStyle != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[]{}, 152), ((AdRequestInfo) adrequestinfo).adStyle);
        }
        if (((AdRequestInfo) adrequestinfo).taskType != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[]{}, 80), ((AdRequestInfo) adrequestinfo).taskType);
        }
        if (((AdRequestInfo) adrequestinfo).count != 0) {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 62), ((AdRequestInfo) adrequestinfo).count);
        }
        if (((AdRequestInfo) adrequestinfo).timestamp != 0L) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[]{}, 247), ((AdRequestInfo) adrequestinfo).timestamp);
        }
        return jsonobject;
    }
}
