/*
 * Moves the three int indices of a ProgressCounters model, start, end and last, between the model
 * and a JSONObject through the JsonConverter interface. parseJson and toJson cast the model and
 * forward to static helpers that handle one direction each. Missing keys parse as 0. Zero indices
 * are left out of the output, so an index of 0 cannot be told apart from an absent one. No
 * ordering between the three indices is checked on either side.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.kwad.sdk.utils.metrics.ProgressCounters;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class TripleCountInfoParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((ProgressCounters) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJsonFields((ProgressCounters) jsonModel, jsonObject);
    }

    private static void parseFields(ProgressCounters data, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // The three reads are independent, so input with only some keys still fills the rest with
        // 0.
        data.startIndex = jsonObject.optInt(StringDecoder.decode(new byte[]{},115));
        data.endIndex = jsonObject.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{},104));
        data.lastIndex = jsonObject.optInt(StringDecoder.decode(new byte[]{},41));
    }

    private static JSONObject toJsonFields(ProgressCounters data, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Each index is tested separately, so the output may hold any subset of the three keys.
        if (data.startIndex != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{},203), data.startIndex);
        }
        if (data.endIndex != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{},181), data.endIndex);
        }
        if (data.lastIndex != 0) {
            JsonUtils.putValue(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{},89), data.lastIndex);
        }
        return jsonObject;
    }
}
