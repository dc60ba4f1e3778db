/*
 * Reads and writes the playable flag of OpenPageJsHandler.OpenPageParams as a JSON boolean.
 * Parsing overwrites the flag and defaults to false when the key is missing or not a boolean.
 * Building emits the key only when the flag is true, so false and absent are interchangeable in a
 * round trip.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.jshandler.OpenPageJsHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class RewardCardStateJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((OpenPageJsHandler.OpenPageParams) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildJson((OpenPageJsHandler.OpenPageParams) jsonModel, jsonObject);
    }

    private static void parseFields(OpenPageJsHandler.OpenPageParams openPageParams, JSONObject jsonObject) {
        // Null input returns early and leaves the previous flag value in place.
        if (jsonObject == null) {
            return;
        }
        openPageParams.playable = jsonObject.optBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 42));
    }

    private static JSONObject buildJson(OpenPageJsHandler.OpenPageParams openPageParams, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Example: playable false writes nothing, and parsing that output gives false again
        // through optBoolean's default.
        if (openPageParams.playable) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 242), openPageParams.playable);
        }
        return jsonObject;
    }
}
