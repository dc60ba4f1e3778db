/*
 * Links the single nested interactionInfo of a FeedInfo to a child JSON object. The child's own
 * fields are handled by AdInteractionInfo's parseJson and by JsonUtils.putJsonModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import org.json.JSONObject;

public final class FeedMatrixInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((AdMatrixInfo.FeedInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((AdMatrixInfo.FeedInfo) jsonModel, jSONObject);
    }

    private static void parseFields(AdMatrixInfo.FeedInfo feedInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            // A fresh AdInteractionInfo is assigned before parsing, so the field is non-null after
            // any call with a non-null source, even when the child key is missing and parseJson
            // receives null.
            feedInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
            feedInfo.interactionInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[0], 26)));
        }
    }

    private static JSONObject buildJson(AdMatrixInfo.FeedInfo feedInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode(new byte[0], 43), feedInfo.interactionInfo);
        return jSONObject;
    }
}
