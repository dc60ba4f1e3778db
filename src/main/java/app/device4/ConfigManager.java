package app.device4;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The applog header's values. */
public class ConfigManager {
    /** Puts {@code value} under {@code key} unless it is empty. */
    public static void putIfNotEmpty(JSONObject out, String key, String value) throws JSONException {
        if (!TextUtils.isEmpty(value)) {
            out.put(key, value);
        }
    }
}
