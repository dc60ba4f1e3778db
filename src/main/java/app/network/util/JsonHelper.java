package app.network.util;

import java.lang.reflect.Type;

import com.google.gson.Gson;

import app.process.JsonUtils;

/**
 * JSON helper of the network layer: reads and writes objects with the app's Gson
 * (the one set on {@link JsonUtils}); a failure gives null.
 */
public final class JsonHelper {

    private JsonHelper() {
    }

    public static Gson getGson() {
        return JsonUtils.INSTANCE.getGson();
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        if (json == null || json.isEmpty()) return null;
        try {
            return getGson().fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> T fromJson4(String json, Class<T> cls) {
        return fromJson(json, cls);
    }

    public static <T> T fromJsonType(String json, Type type) {
        if (json == null || json.isEmpty()) return null;
        try {
            return getGson().fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String toJson(Object value) {
        if (value == null) return null;
        try {
            return getGson().toJson(value);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String toJson4(Object value) {
        return toJson(value);
    }
}
