/*
 * Converts ResultJsHandler.Params, which carries a single boolean, to and from JSON; the public
 * JsonConverter overrides cast the model and delegate to private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.jshandler.ResultJsHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.decode.StringDecoder;

import org.json.JSONObject;

public final class RewardFlagJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        parseJson((ResultJsHandler.Params) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return toJson((ResultJsHandler.Params) jsonmodel, jsonobject);
    }

    private static void parseJson(ResultJsHandler.Params params, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        // optBoolean gives false when the key is missing or cannot be read as a boolean, so absent
        // input leaves the flag disabled.
        params.enabled = jsonobject.optBoolean(StringDecoder.decode(new byte[0], 161));
    }

    private static JSONObject toJson(ResultJsHandler.Params params, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        // Only true is written; a false flag is left out of the output and reads back as false.
        if (params.enabled) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[0], 200), params.enabled);
        }
        return jsonobject;
    }
}
