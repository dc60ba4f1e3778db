/*
 * Maps a native ad request info model to and from JSON. Its only field is a nested style control
 * object, which is read by that object's own parseJson and written by JsonUtils.putModel.
 * parseJson and toJson cast the model and delegate to private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.text.decoder.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class NativeAdRequestInfoParser implements JsonConverter
{
    @Override
    public final void parseJson(JsonModel jsonHelper, JSONObject json)
    {
        parseFields((com.kwad.sdk.core.request.model.StatusInfo.NativeAdRequestInfo) jsonHelper, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonHelper, JSONObject json)
    {
        return buildJson((com.kwad.sdk.core.request.model.StatusInfo.NativeAdRequestInfo) jsonHelper, json);
    }

    private static void parseFields(com.kwad.sdk.core.request.model.StatusInfo.NativeAdRequestInfo nativeAdRequestInfo, JSONObject json)
    {
        if (json == null)
            return;
        // A new style control is created on every parse and replaces any previous one, even when
        // the nested key is absent; in that case optJSONObject passes null to its parseJson.
        nativeAdRequestInfo.nativeAdStyleControl = new com.kwad.sdk.core.request.model.StatusInfo.NativeAdStyleControl();
        nativeAdRequestInfo.nativeAdStyleControl.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 138)));
    }

    private static JSONObject buildJson(com.kwad.sdk.core.request.model.StatusInfo.NativeAdRequestInfo nativeAdRequestInfo, JSONObject json)
    {
        if (json == null)
            json = new JSONObject();
        // The nested model is written with no null or default check here; how putModel handles a
        // null model is left to JsonUtils.
        com.kwad.sdk.utils.JsonUtils.putModel(json, Base64Decryptor.decrypt(new byte[]{}, 208), nativeAdRequestInfo.nativeAdStyleControl);
        return json;
    }
}
