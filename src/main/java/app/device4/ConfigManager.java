package app.device4;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The applog header's values: the header that the engine's collectors fill, and the ids that the device register
 * answers. Its sync status is 0 until a valid device id came, 1 with a device and an install id, 2 with a
 * device id alone.
 */
public class ConfigManager {
    private static final String[] ID_KEYS = {"device_id", "second_id", "install_id", "session_id", "client_id"};

    public final Context context;
    /** The header, which the engine's collectors fill. */
    public volatile JSONObject header = new JSONObject();

    public ConfigManager(Context context) {
        this.context = context;
    }

    /** Puts {@code value} under {@code key} unless it is empty. */
    public static void putIfNotEmpty(JSONObject out, String key, String value) throws JSONException {
        if (!TextUtils.isEmpty(value)) {
            out.put(key, value);
        }
    }

    public JSONObject getHeader() {
        return header;
    }

    public String getDeviceId() {
        JSONObject h = header;
        return h != null ? h.optString(ID_KEYS[0], "") : "";
    }

    public String getInstallId() {
        JSONObject h = header;
        return h != null ? h.optString(ID_KEYS[2], "") : "";
    }

    public int getSyncStatus() {
        if (!JsonUtils.isNonZeroId(getDeviceId())) {
            return 0;
        }
        return JsonUtils.isNonZeroId(getInstallId()) ? 1 : 2;
    }

    /** Puts {@code value} into the header under {@code key}, or takes the key out when the value is null. */
    public synchronized void setExtraHeaderValue(String key, Object value) {
        JSONObject h = header;
        if (h == null) {
            return;
        }
        try {
            h.put(key, value);
        } catch (JSONException e) {
            Logger2.log(key, e);
        }
    }

    public void setUserUniqueId(String userUniqueId) {
        setExtraHeaderValue("user_unique_id", userUniqueId);
    }

    /**
     * Takes the ids of a device register's answer into the header; answers whether the device id was valid
     * (an answer without one changes nothing).
     */
    public synchronized boolean applyDeviceInfo(JSONObject response, String deviceId, String secondId,
                                                String installId, String sessionId, String clientId) {
        if (header == null || !JsonUtils.isNonZeroId(deviceId)) {
            Logger2.log(String.valueOf(response), null);
            return false;
        }
        String[] values = {deviceId, secondId, installId, sessionId, clientId};
        for (int i = 0; i < ID_KEYS.length; i++) {
            try {
                putIfNotEmpty(header, ID_KEYS[i], values[i]);
            } catch (JSONException e) {
                Logger2.log(ID_KEYS[i], e);
            }
        }
        return true;
    }
}
