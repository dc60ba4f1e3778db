package app.device4;

import org.json.JSONObject;

/** JSON helpers of the device header. */
public final class JsonUtils2 {

    /** The tag of the device header's log lines. */
    public static final String tagName = "DeviceHeader";

    /** The advertising-id values of the app, made once. */
    public static final LazyValue2<PrefsSnapshot> factory = new LazyValue2<PrefsSnapshot>() {
        @Override
        public PrefsSnapshot create(Object... initParams) {
            return new PrefsSnapshot((android.content.Context) initParams[0]);
        }
    };

    /** The object as text, or null when there is none. */
    public static String optStringValue(JSONObject object) {
        return object == null ? null : object.toString();
    }
}
