/*
 * Converts a FullscreenTimingInfo model to and from a JSONObject through the JsonConverter
 * interface. parseJson and toJson cast the generic JsonModel and hand it to two private static
 * helpers. Parsing copies a long delay and an int timing type out of the object. Writing emits
 * each field only when it is non-zero, so after a round trip a zero value and an absent key look
 * the same.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.fullscreen.model.FullscreenTimingInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.t.n.StringDecoder;

import org.json.JSONObject;

public final class FullscreenTimingInfoParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast throws ClassCastException if the caller passes any model other than
        // FullscreenTimingInfo.
        parseFields((FullscreenTimingInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJsonFields((FullscreenTimingInfo) jsonModel, jsonObject);
    }

    private static void parseFields(FullscreenTimingInfo data, JSONObject jsonObject) {
        // A null object leaves the model's current field values untouched instead of resetting
        // them.
        if (jsonObject == null) {
            return;
        }
        // optLong yields 0 when the key is missing or not numeric, so partial input gives a zero
        // delay rather than an exception.
        data.delayMs = jsonObject.optLong(StringDecoder.decode(new byte[]{},88));
        data.timingType = jsonObject.optInt(StringDecoder.decode(new byte[]{},191));
    }

    private static JSONObject toJsonFields(FullscreenTimingInfo data, JSONObject jsonObject) {
        if (jsonObject == null) {
            // When the caller supplies no target, a fresh object is created and returned;
            // otherwise the fields are merged into the caller's object.
            jsonObject = new JSONObject();
        }
        if (data.delayMs != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{},183), data.delayMs);
        }
        if (data.timingType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{},75), data.timingType);
        }
        return jsonObject;
    }
}
