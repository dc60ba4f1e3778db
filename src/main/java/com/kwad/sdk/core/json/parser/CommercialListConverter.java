/*
 * Converts a list model whose only field is a list of strings to and from a JSON array stored
 * under one key.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.StringDecoder;

import java.util.ArrayList;

import app.decode.Base64Decryptor;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CommercialListConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((com.kwad.sdk.commercial.event.model.CommercialList) jsonModel, jsonObject);
    }

    private static void parseFields(com.kwad.sdk.commercial.event.model.CommercialList commercialList, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // The list is replaced before reading, so earlier items are dropped, and a missing or
        // non-array value leaves an empty list rather than null.
        commercialList.items = new ArrayList<>();
        JSONArray jsonArray = jsonObject.optJSONArray(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 185));
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each element is cast to String, so the array must hold only strings; a number or
                // JSON null element throws ClassCastException.
                commercialList.items.add((String) jsonArray.opt(i));
            }
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJsonFields((com.kwad.sdk.commercial.event.model.CommercialList) jsonModel, jsonObject);
    }

    private static JSONObject toJsonFields(com.kwad.sdk.commercial.event.model.CommercialList commercialList, JSONObject jsonObject) {
        com.kwad.sdk.commercial.event.model.CommercialList model = commercialList;
        JSONObject output = jsonObject;
        if (output == null) {
            output = new JSONObject();
        }
        // The list goes to JsonUtils.putValue with no null or empty check, unlike the scalar
        // fields of the other converters.
        JsonUtils.putValue(output, StringDecoder.decode(new byte[]{}, 124), model.items);
        return output;
    }
}
