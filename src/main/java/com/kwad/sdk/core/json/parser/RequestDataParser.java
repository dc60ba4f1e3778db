/*
 * Converts a request data model, made of two strings, id and data, and two int counters, between
 * the model and a JSONObject. Strings are normalized on read, so a missing or JSON-null value
 * becomes "". On write, null or empty strings and zero counters are left out. parseJson and toJson
 * cast the model and delegate to private static helpers, and any other model type fails with
 * ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.text.decoder.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class RequestDataParser implements JsonConverter
{
    @Override
    public final void parseJson(JsonModel jsonHelper, JSONObject json)
    {
        parseFields((com.kwad.sdk.core.request.model.RequestData) jsonHelper, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonHelper, JSONObject json)
    {
        return buildJson((com.kwad.sdk.core.request.model.RequestData) jsonHelper, json);
    }

    private static void parseFields(com.kwad.sdk.core.request.model.RequestData requestData, JSONObject json)
    {
        // A null object leaves id, data and both counters untouched.
        if (json == null)
            return;
        // optString yields the text "null" for a JSON null; store it as empty
        requestData.id = json.optString(Base64Decryptor.decrypt(new byte[]{}, 80));
        // This check also clears a string value that literally equals the text of JSONObject.NULL,
        // since after optString it looks the same as a JSON null.
        if (JSONObject.NULL.toString().equals(requestData.id))
            requestData.id = "";
        // data goes through the same null-to-empty normalization as id.
        requestData.data = json.optString(StringDecoder.decode(new byte[]{}, 99));
        if (JSONObject.NULL.toString().equals(requestData.data))
            requestData.data = "";
        // Missing or non-numeric counters read as 0, which buildJson in turn treats as unset.
        requestData.count = json.optInt(StringDecoder.decode(new byte[]{}, 60));
        requestData.otherCount = json.optInt(StringDecoder.decode(new byte[]{}, 94));
    }

    private static JSONObject buildJson(com.kwad.sdk.core.request.model.RequestData requestData, JSONObject json)
    {
        if (json == null)
            json = new JSONObject();
        // For example, an id of "" and a count of 0, with data "x" and an otherCount of 2, yields
        // an object holding only the data and otherCount keys.
        if ((requestData.id != null) && (!requestData.id.equals("")))
            com.kwad.sdk.utils.JsonUtils.putValue(json, Base64Decryptor.decrypt(new byte[]{}, 187), requestData.id);
        if ((requestData.data != null) && (!requestData.data.equals("")))
            com.kwad.sdk.utils.JsonUtils.putValue(json, Base64Decryptor.decrypt(new byte[]{}, 15), requestData.data);
        if (requestData.count != 0)
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 79), requestData.count);
        if (requestData.otherCount != 0)
            com.kwad.sdk.utils.JsonUtils.putValue(json, Base64Decryptor.decrypt(new byte[]{}, 197), requestData.otherCount);
        return json;
    }
}
