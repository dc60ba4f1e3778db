/*
 * Converts AdInfo.ComplianceInfo to and from JSON through the JsonConverter interface: the public
 * overrides cast the generic JsonModel and hand off to private static helpers that read or write
 * four integer fields. Each key is produced at call time by a decoder call rather than held as a
 * literal. A zero value counts as absent in both directions: reading a missing or non-numeric key
 * yields 0 from optInt, and writing skips any field equal to 0.
 */
package com.kwad.sdk.core.json.parser;

import app.decode.Base64Decryptor;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.text.decode.StringDecoder;

import org.json.JSONObject;

public final class ComplianceInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        // The model must be a non-null AdInfo.ComplianceInfo; any other JsonModel type throws
        // ClassCastException at this cast.
        parseJson((AdInfo.ComplianceInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return toJson((AdInfo.ComplianceInfo) jsonmodel, jsonobject);
    }

    private static void parseJson(AdInfo.ComplianceInfo complianceinfo, JSONObject jsonobject) {
        // A null source returns at once and leaves every field of the model as it was.
        if (jsonobject == null) {
            return;
        }
        complianceinfo.materialJumpType = jsonobject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[0], 72));
        complianceinfo.actionBarType = jsonobject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[0], 42));
        complianceinfo.describeBarType = jsonobject.optInt(StringDecoder.decode(new byte[0], 243));
        complianceinfo.titleBarTextSwitch = jsonobject.optInt(StringDecoder.decode(new byte[0], 179));
    }

    private static JSONObject toJson(AdInfo.ComplianceInfo complianceinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        // Example: an actionBarType of 0 writes nothing, and parsing that output sets it back to 0
        // through optInt's default.
        if (complianceinfo.materialJumpType != 0) {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[0], 224), complianceinfo.materialJumpType);
        }
        if (complianceinfo.actionBarType != 0) {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[0], 66), complianceinfo.actionBarType);
        }
        if (complianceinfo.describeBarType != 0) {
            JsonUtils.putValue(jsonobject, Base64Decryptor.decodeBase64Decrypt(new byte[0], 93), complianceinfo.describeBarType);
        }
        if (complianceinfo.titleBarTextSwitch != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[0], 218), complianceinfo.titleBarTextSwitch);
        }
        return jsonobject;
    }
}
