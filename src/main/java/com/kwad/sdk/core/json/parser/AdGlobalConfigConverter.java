/*
 * Converts an AdGlobalConfigInfo to and from a JSONObject: a neoPageType integer plus two nested
 * models, NeoScanAggregationSceneInfo and AdVideoPreCacheConfig. Parsing reads the integer
 * directly and delegates each nested object to that model's own parseJson. Serializing writes the
 * integer only when nonzero and hands both nested models to JsonUtils.putModel, building a new
 * JSONObject when none is passed in.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class AdGlobalConfigConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel json, JSONObject jsonObj) {
        parseFields((AdGlobalConfigInfo) json, jsonObj);
    }

    @Override
    public final JSONObject toJson(JsonModel json, JSONObject jsonObj) {
        return toJsonFields((AdGlobalConfigInfo) json, jsonObj);
    }

    private static void parseFields(AdGlobalConfigInfo obj, JSONObject json) {
        if (json == null) {
            return;
        }

        // optInt returns 0 when the key is absent or not numeric.
        obj.neoPageType = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 47));
        // A new nested instance replaces the old one on every parse, even when its key is missing,
        // in which case optJSONObject passes null to its parseJson.
        obj.neoScanAggregationSceneInfo = new AdGlobalConfigInfo.NeoScanAggregationSceneInfo();
        obj.neoScanAggregationSceneInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 91)));
        obj.adVideoPreCacheConfig = new AdVideoPreCacheConfig();
        obj.adVideoPreCacheConfig.parseJson(json.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 75)));

    }

    private static JSONObject toJsonFields(AdGlobalConfigInfo obj, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (obj.neoPageType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 154), obj.neoPageType);
        }
        // The nested models are passed without a null or empty check, unlike the integer above.
        JsonUtils.putModel(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 115), obj.neoScanAggregationSceneInfo);
        JsonUtils.putModel(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 115), obj.adVideoPreCacheConfig);

        return json;
    }
}
