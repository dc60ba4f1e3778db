/*
 * Converts an AdInfo.AdDrawInfo to and from a JSONObject, carrying only its videoSoundType
 * integer. Both interface methods cast the generic JsonModel to AdInfo.AdDrawInfo, throwing
 * ClassCastException for any other model, and hand off to the static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import org.json.JSONObject;

public final class AdDrawInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel json, JSONObject jsonObj) {
        parseFields((AdInfo.AdDrawInfo) json, jsonObj);
    }

    @Override
    public final JSONObject toJson(JsonModel json, JSONObject jsonObj) {
        return toJsonFields((AdInfo.AdDrawInfo) json, jsonObj);
    }

    private static void parseFields(AdInfo.AdDrawInfo obj, JSONObject json) {
        if (json == null) {
            return;
        }

        // optInt yields 0 when the key is absent or its value is not numeric, so any earlier value
        // is overwritten.
        obj.videoSoundType = json.optInt(StringDecoder.decode(new byte[]{}, 209));

    }

    private static JSONObject toJsonFields(AdInfo.AdDrawInfo obj, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A zero value is left out, so the passed object is returned unchanged.
        if (obj.videoSoundType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 129), obj.videoSoundType);
        }

        return json;
    }
}
