/*
 * Maps the two integer counters of an ad config model to and from JSON. Values are read with
 * optInt and only non-zero values are written, so a key that is absent on input also reads back as
 * 0.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class AdConfigConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // Casts to the ad config model, so any other JsonModel type throws ClassCastException.
        parseFields((com.kwad.components.ad.feature.base.config.model.AdConfig) jsonModel, jsonObject);
    }

    private static void parseFields(com.kwad.components.ad.feature.base.config.model.AdConfig adConfig, JSONObject jsonObject) {
        // A null object leaves every field as it was instead of resetting it to 0.
        if (jsonObject == null) {
            return;
        }
        adConfig.showCount = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 118));
        adConfig.intervalCount = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 31));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJsonFields((com.kwad.components.ad.feature.base.config.model.AdConfig) jsonModel, jsonObject);
    }

    private static JSONObject toJsonFields(com.kwad.components.ad.feature.base.config.model.AdConfig adConfig, JSONObject jsonObject) {
        com.kwad.components.ad.feature.base.config.model.AdConfig model = adConfig;
        JSONObject output = jsonObject;
        // With no target object a fresh one is created; otherwise the keys are added to the
        // caller's object and that same object is returned.
        if (output == null) {
            output = new JSONObject();
        }
        if (model.showCount != 0) {
            JsonUtils.putValue(output, StringDecoder.decode(new byte[]{}, 151), model.showCount);
        }
        if (model.intervalCount != 0) {
            JsonUtils.putValue(output, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 153), model.intervalCount);
        }
        return output;
    }
}
