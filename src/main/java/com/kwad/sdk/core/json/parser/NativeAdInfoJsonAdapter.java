/*
 * Converts a native ad info model that holds one nested shake-info model. Reading always builds a
 * new shake-info object and has it parse its sub-object. Writing hands that model to putModel
 * under a single key. parseJson and toJson are casts onto these helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class NativeAdInfoJsonAdapter implements JsonConverter {

    /**
     * Skipped when the object is null. Otherwise shakeInfo is replaced on every call.
     */
    private static void doReadFromJSON(AdInfo.NativeAdInfo nativeAdInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // Created before parsing, so shakeInfo is non-null after any read with a non-null object,
        // even if the sub-object is absent.
        nativeAdInfo.shakeInfo = new AdInfo.NativeAdShakeInfo();
        nativeAdInfo.shakeInfo.parseJson(jsonObject.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 29)));
    }

    private static JSONObject doWriteToJSON(AdInfo.NativeAdInfo nativeAdInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // shakeInfo is passed through without a check; putModel handles whatever value it holds.
        JsonUtils.putModel(jsonObject, StringDecoder.decode(new byte[]{}, 190), nativeAdInfo.shakeInfo);
        return jsonObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        doReadFromJSON((AdInfo.NativeAdInfo) jsonModel, jsonObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return doWriteToJSON((AdInfo.NativeAdInfo) jsonModel, jsonObject);
    }
}
