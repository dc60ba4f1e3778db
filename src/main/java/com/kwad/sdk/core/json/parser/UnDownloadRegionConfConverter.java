/*
 * Converts three integer type codes of a region config between model fields and JSON. Codes are
 * read with optInt, and any code equal to 0 is left out when writing.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class UnDownloadRegionConfConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((AdInfo.UnDownloadRegionConf) jsonModel, jsonObject);
    }

    private static void parseFields(AdInfo.UnDownloadRegionConf unDownloadRegionConf, JSONObject jsonObject) {
        // A null object returns before any assignment, so the three codes keep their current
        // values.
        if (jsonObject == null) {
            return;
        }
        // A missing key, or a value optInt cannot convert, reads as 0, which is the same value
        // toJson leaves out.
        unDownloadRegionConf.materialJumpType = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 207));
        unDownloadRegionConf.actionBarType = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 47));
        unDownloadRegionConf.describeBarType = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 110));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJsonFields((AdInfo.UnDownloadRegionConf) jsonModel, jsonObject);
    }

    private static JSONObject toJsonFields(AdInfo.UnDownloadRegionConf unDownloadRegionConf, JSONObject jsonObject) {
        AdInfo.UnDownloadRegionConf model = unDownloadRegionConf;
        JSONObject output = jsonObject;
        // With no target object a new one is created; otherwise the caller's object is filled and
        // returned.
        if (output == null) {
            output = new JSONObject();
        }
        // For example, codes 2, 0 and 5 produce only two keys, since the zero code is skipped.
        if (model.materialJumpType != 0) {
            JsonUtils.putValue(output, StringDecoder.decode(new byte[]{}, 54), model.materialJumpType);
        }
        if (model.actionBarType != 0) {
            JsonUtils.putValue(output, StringDecoder.decode(new byte[]{}, 246), model.actionBarType);
        }
        if (model.describeBarType != 0) {
            JsonUtils.putValue(output, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 152), model.describeBarType);
        }
        return output;
    }
}
