/*
 * Reads and writes the shake settings of a native ad, an integer acceleration and an enable flag,
 * between the model and a JSONObject. The public interface methods cast the model and hand off to
 * private static helpers that copy the fields.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.text.decoder.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class NativeAdShakeInfoParser implements JsonConverter
{
    @Override
    public final void parseJson(JsonModel jsonHelper, JSONObject json)
    {
        parseFields((com.kwad.sdk.core.response.model.AdInfo.NativeAdShakeInfo) jsonHelper, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonHelper, JSONObject json)
    {
        return buildJson((com.kwad.sdk.core.response.model.AdInfo.NativeAdShakeInfo) jsonHelper, json);
    }

    private static void parseFields(com.kwad.sdk.core.response.model.AdInfo.NativeAdShakeInfo nativeAdShakeInfo, JSONObject json)
    {
        // With a null object both fields keep their current values.
        if (json == null)
            return;
        // A missing or non-numeric acceleration reads as 0, and a missing flag reads as false
        // through optBoolean.
        nativeAdShakeInfo.acceleration = json.optInt(Base64Decryptor.decrypt(new byte[]{}, 125));
        nativeAdShakeInfo.enableShake = json.optBoolean(StringDecoder.decode(new byte[]{}, 117));
    }

    private static JSONObject buildJson(com.kwad.sdk.core.response.model.AdInfo.NativeAdShakeInfo nativeAdShakeInfo, JSONObject json)
    {
        if (json == null)
            json = new JSONObject();
        // Only non-default values are emitted: an acceleration of 0 and an enableShake of false
        // are left out, so an all-default model yields an empty object.
        if (nativeAdShakeInfo.acceleration != 0)
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 78), nativeAdShakeInfo.acceleration);
        if (nativeAdShakeInfo.enableShake)
            com.kwad.sdk.utils.JsonUtils.putValue(json, Base64Decryptor.decrypt(new byte[]{}, 187), nativeAdShakeInfo.enableShake);
        return json;
    }
}
