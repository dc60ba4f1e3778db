package app.net.param;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.transform.JsonTransformer;

/** An event processor that puts one key and its value into the event's parameters. */
public class KeyValueParam implements JsonTransformer {
    public final String key;
    public final Object value;

    public KeyValueParam(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public JSONObject transform(JSONObject json) {
        if (json == null || key == null) {
            return json;
        }
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
