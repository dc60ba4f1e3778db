/*
 * Stand-in for part of the kwad ad SDK, which no registry serves (its JSON model support).
 */
package com.kwad.sdk.utils;

import com.kwad.sdk.core.JsonModel;

import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Puts values and models into a JSONObject; a list becomes a JSONArray (models as their JSON). */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static void putValue(JSONObject json, String key, Object value) {
        if (json == null || key == null) {
            return;
        }
        try {
            if (value instanceof JsonModel) {
                value = ((JsonModel) value).toJson();
            } else if (value instanceof Collection) {
                JSONArray array = new JSONArray();
                for (Object item : (Collection<?>) value) {
                    array.put(item instanceof JsonModel ? ((JsonModel) item).toJson() : item);
                }
                value = array;
            }
            json.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void putModel(JSONObject json, String key, JsonModel model) {
        if (model != null) {
            putValue(json, key, model.toJson());
        }
    }

    public static void putJsonModel(JSONObject json, String key, JsonModel model) {
        putModel(json, key, model);
    }
}
