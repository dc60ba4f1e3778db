/*
 * Stand-in for the kwad ad SDK's JSON converter interface under its short name (the parsers of
 * com/kwad/sdk/core/b/a implement it as a/b): it is a JsonConverter, so the registry (HolderRegistry2)
 * holds these parsers beside the others, and a model's parseJson/toJson reaches a and b.
 */
package com.kwad.sdk.core;

import org.json.JSONObject;

public interface d_2 extends JsonConverter<JsonModel> {
    void a(b_2 model, JSONObject json);

    JSONObject b(b_2 model, JSONObject json);

    @Override
    default void parseJson(JsonModel model, JSONObject json) {
        a((b_2) model, json);
    }

    @Override
    default JSONObject toJson(JsonModel model, JSONObject json) {
        return b((b_2) model, json);
    }
}
