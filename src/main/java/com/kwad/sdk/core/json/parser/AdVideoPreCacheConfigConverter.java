/*
 * Converts an AdVideoPreCacheConfig, a cache size and a continue-loading flag, to and from JSON
 * through the two JsonConverter methods, each of which casts the model and delegates to a private
 * helper.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.utils.JsonUtils;
import com.tools.strings.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

// JSON keys are kept encoded and decoded at runtime.
public final class AdVideoPreCacheConfigConverter implements JsonConverter {
    private static void readFromJson(AdVideoPreCacheConfig adVideoPreCacheConfig, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // The fallback size is parsed from a decoded string on every call, before optInt runs; a
        // non-numeric string there would throw NumberFormatException. A numeric value under the
        // key overrides the fallback, while an absent or non-numeric value yields the fallback.
        adVideoPreCacheConfig.adVideoPreCacheSize = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 29), new Integer(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 94)).intValue());
        // optBoolean reads an absent key as false, the same state writeToJson expresses by leaving
        // the flag out.
        adVideoPreCacheConfig.continueLoadingAll = jsonObject.optBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 119));
    }

    private static JSONObject writeToJson(AdVideoPreCacheConfig adVideoPreCacheConfig, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // The size is written even when it is 0, unlike the flag below, which appears only when
        // true.
        JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 114), adVideoPreCacheConfig.adVideoPreCacheSize);
        if (adVideoPreCacheConfig.continueLoadingAll) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 226), adVideoPreCacheConfig.continueLoadingAll);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFromJson((AdVideoPreCacheConfig) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeToJson((AdVideoPreCacheConfig) jsonModel, jsonObject);
    }
}
