package app.device4;

import org.json.JSONObject;

/** JSON helpers of the device header. */
public final class JsonUtils2 {

    /** The object as text, or null when there is none. */
    public static String optStringValue(JSONObject object) {
        return object == null ? null : object.toString();
    }
}
