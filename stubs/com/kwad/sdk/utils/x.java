/*
 * Stand-in for the kwad ad SDK's JSON helper under its short name (the parsers of com/kwad/sdk/core/b/a
 * call it): the same puts as JsonUtils, to which it hands each call on.
 */
package com.kwad.sdk.utils;

import com.kwad.sdk.core.JsonModel;

import org.json.JSONObject;

public final class x {
    private x() {
    }

    public static void putValue(JSONObject json, String key, Object value) {
        JsonUtils.putValue(json, key, value);
    }

    public static void a(JSONObject json, String key, JsonModel model) {
        JsonUtils.putModel(json, key, model);
    }
}
