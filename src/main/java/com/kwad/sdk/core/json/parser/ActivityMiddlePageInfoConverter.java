/*
 * Converts an AdMatrixInfo.ActivityMiddlePageInfo to and from a JSONObject, carrying its one
 * showHeaderBar flag. The two JsonConverter methods cast the generic JsonModel to that concrete
 * type and pass it to private static helpers, so passing any other model type throws
 * ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.text.decode.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class ActivityMiddlePageInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFromJson((AdMatrixInfo.ActivityMiddlePageInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((AdMatrixInfo.ActivityMiddlePageInfo) jsonModel, json);
    }

    private static void readFromJson(AdMatrixInfo.ActivityMiddlePageInfo activityMiddlePageInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optBoolean gives false when the key is absent or its value is not a boolean, so a
        // missing entry resets the flag instead of keeping its earlier value.
        activityMiddlePageInfo.showHeaderBar = json.optBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[0], 201));
    }

    private static JSONObject writeToJson(AdMatrixInfo.ActivityMiddlePageInfo activityMiddlePageInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only a true flag adds an entry; a false flag leaves the object unchanged.
        if (activityMiddlePageInfo.showHeaderBar) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 237), activityMiddlePageInfo.showHeaderBar);
        }
        return json;
    }
}
