/*
 * Stand-in for the kwad ad SDK's base JSON model, which no registry serves: the converter that the SDK's
 * HolderRegistry2 (com/kwad/sdk/core/json/parser) holds for the model's class reads and writes its fields.
 * The registry is looked up by name so that this stand-in builds on its own.
 */
package com.kwad.sdk.core.response.base;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.b_2;

import java.io.Serializable;
import java.lang.reflect.Method;

import org.json.JSONObject;

public abstract class ParsableModel implements b_2, Serializable {

    @SuppressWarnings("unchecked")
    private JsonConverter<JsonModel> converter() {
        try {
            Method getHolder = Class.forName("com.kwad.sdk.core.json.parser.HolderRegistry2")
                    .getMethod("getHolder", Class.class);
            return (JsonConverter<JsonModel>) getHolder.invoke(null, getClass());
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        JsonConverter<JsonModel> converter = converter();
        if (converter != null) {
            converter.parseJson(this, json);
        }
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonConverter<JsonModel> converter = converter();
        return converter != null ? converter.toJson(this, json) : json;
    }
}
