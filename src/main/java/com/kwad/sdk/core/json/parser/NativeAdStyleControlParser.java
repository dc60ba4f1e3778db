/*
 * Converts the native ad style control model, which carries a single enableShake flag, to and from
 * JSON. The public methods cast the model and delegate to private static helpers.
 * NativeAdRequestInfoParser nests this same model type under its one key.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.text.decoder.StringDecoder;

import org.json.JSONObject;

public final class NativeAdStyleControlParser implements JsonConverter
{
    @Override
    public final void parseJson(JsonModel jsonHelper, JSONObject json)
    {
        parseFields((com.kwad.sdk.core.request.model.StatusInfo.NativeAdStyleControl) jsonHelper, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonHelper, JSONObject json)
    {
        return buildJson((com.kwad.sdk.core.request.model.StatusInfo.NativeAdStyleControl) jsonHelper, json);
    }

    private static void parseFields(com.kwad.sdk.core.request.model.StatusInfo.NativeAdStyleControl nativeAdStyleControl, JSONObject json)
    {
        // A null object leaves the flag as it was.
        if (json == null)
            return;
        // optBoolean gives false for a missing key, and it also accepts the strings "true" or
        // "false" in any case.
        nativeAdStyleControl.enableShake = json.optBoolean(StringDecoder.decode(new byte[]{}, 136));
    }

    private static JSONObject buildJson(com.kwad.sdk.core.request.model.StatusInfo.NativeAdStyleControl nativeAdStyleControl, JSONObject json)
    {
        if (json == null)
            json = new JSONObject();
        // False is the default and is not written, so the output holds the key only when the flag
        // is true.
        if (nativeAdStyleControl.enableShake)
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 150), nativeAdStyleControl.enableShake);
        return json;
    }
}
