/*
 * Converts the single preLandingPageShowType value of an AdMatrixInfo.PreLandingPageTKInfo to and
 * from JSON.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.tools.strings.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class PreLandingPageTKInfoParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((AdMatrixInfo.PreLandingPageTKInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdMatrixInfo.PreLandingPageTKInfo) jsonModel, json);
    }

    private static void readFields(AdMatrixInfo.PreLandingPageTKInfo preLandingPageTKInfo, JSONObject json) {
        if (json != null) {
            // When the key is absent or not numeric, the show type takes a default that new
            // Integer parses from a decoded string at each call, so an unparsable string would
            // throw NumberFormatException.
            preLandingPageTKInfo.preLandingPageShowType = json.optInt(StringDecoder.decode(new byte[]{}, 156), new Integer(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 234)).intValue());
        }
    }

    private static JSONObject writeFields(AdMatrixInfo.PreLandingPageTKInfo preLandingPageTKInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Written even when zero, so the output always carries this key.
        JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 58), preLandingPageTKInfo.preLandingPageShowType);
        return json;
    }
}
