/*
 * Stand-in for the kwad ad SDK's parser of AdLabelImpl, which the first commit does not hold (HolderRegistry2
 * registers it): the model has no field that the SDK's code reads or writes, so there is none to read, and
 * the JSON given is handed back as it stands.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;

import org.json.JSONObject;

public final class AdLabelJsonParser implements JsonConverter {
    @Override
    public void parseJson(JsonModel model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(JsonModel model, JSONObject json) {
        return json != null ? json : new JSONObject();
    }
}
