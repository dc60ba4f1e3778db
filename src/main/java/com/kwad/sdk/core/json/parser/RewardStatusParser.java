/*
 * Converts a reward status data model, which holds one integer status, to and from JSON; parseJson
 * and toJson cast the model and delegate to private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.text.decoder.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class RewardStatusParser implements JsonConverter
{
    @Override
    public final void parseJson(JsonModel jsonHelper, JSONObject json)
    {
        parseFields((com.kwad.components.ad.reward.jshandler.StatusJsHandler.StatusData) jsonHelper, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonHelper, JSONObject json)
    {
        return buildJson((com.kwad.components.ad.reward.jshandler.StatusJsHandler.StatusData) jsonHelper, json);
    }

    private static void parseFields(com.kwad.components.ad.reward.jshandler.StatusJsHandler.StatusData statusData, JSONObject json)
    {
        // With a null object, status keeps its current value.
        if (json == null)
            return;
        // optInt gives 0 for a missing or non-numeric status.
        statusData.status = json.optInt(Base64Decryptor.decrypt(new byte[]{}, 106));
    }

    private static JSONObject buildJson(com.kwad.components.ad.reward.jshandler.StatusJsHandler.StatusData statusData, JSONObject json)
    {
        if (json == null)
            json = new JSONObject();
        // A status of 0 cannot be told apart from unset and is not written, so it produces an
        // empty object, while a status of 2 produces one key.
        if (statusData.status != 0)
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 154), statusData.status);
        return json;
    }
}
