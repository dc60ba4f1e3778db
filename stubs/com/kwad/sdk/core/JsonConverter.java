/*
 * Stand-in for part of the kwad ad SDK, which no registry serves (its JSON model support).
 */
package com.kwad.sdk.core;

import org.json.JSONObject;

/** Reads a model's fields from JSON and writes them back; one per model class (see HolderRegistry2). */
public interface JsonConverter<T extends JsonModel> {
    void parseJson(T model, JSONObject json);

    JSONObject toJson(T model, JSONObject json);
}
