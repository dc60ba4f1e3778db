/*
 * Stand-in for part of the kwad ad SDK, which no registry serves (its JSON model support).
 */
package com.kwad.sdk.core;

import org.json.JSONObject;

/** A model that reads itself from JSON and writes itself back. */
public interface JsonModel {
    void parseJson(JSONObject json);

    JSONObject toJson();
}
