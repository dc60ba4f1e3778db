package app.device4;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Puts a report's values into its JSON and map forms, leaving out the values it has not got. */
public final class PageData {
    public static void putToJson(JSONObject json, String key, Object value) {
        if (value == null) {
            return;
        }
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    public static void putToMap(Map<String, String> map, String key, String value) {
        if (value != null) {
            map.put(key, value);
        }
    }
}
