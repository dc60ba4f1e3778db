package app.analytics3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import app.log.TaggedLogger;

/**
 * The event tracker's settings: the application context, the device ids and user sent with each event,
 * the listeners that see each event before it is stored, and the tracker's logger.
 */
public final class Options {
    public static final Options instance = new Options();

    private static final String PREFS = "event_tracker_ids";
    private static final String KEY_DEVICE_ID = "device_id";

    private volatile Context appContext;
    private volatile DeviceIds deviceIds;
    private final UserInfo userInfo = new UserInfo();
    private final List<ReportListener> listeners = new CopyOnWriteArrayList<>();

    private Options() {
    }

    public static Options getInstance() {
        return instance;
    }

    void setAppContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public Context getAppContext() {
        if (appContext == null) {
            throw new IllegalStateException("event tracker not initialized");
        }
        return appContext;
    }

    /** The Android id and the tracker's own device id (a UUID kept in private preferences). */
    @SuppressLint("HardwareIds")
    public DeviceIds getDeviceIds() {
        DeviceIds ids = deviceIds;
        if (ids == null) {
            synchronized (this) {
                ids = deviceIds;
                if (ids == null) {
                    Context context = getAppContext();
                    String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                    SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
                    String deviceId = prefs.getString(KEY_DEVICE_ID, null);
                    if (deviceId == null || deviceId.isEmpty()) {
                        deviceId = UUID.randomUUID().toString();
                        prefs.edit().putString(KEY_DEVICE_ID, deviceId).apply();
                    }
                    ids = new DeviceIds(androidId == null ? "" : androidId, deviceId);
                    deviceIds = ids;
                }
            }
        }
        return ids;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public List<ReportListener> getListeners() {
        return listeners;
    }

    public TaggedLogger getLogger() {
        return StringStore.INSTANCE;
    }

    /** The ids sent with each event. */
    public static final class DeviceIds {
        private final String androidId;
        private final String deviceId;

        public DeviceIds(String androidId, String deviceId) {
            this.androidId = androidId;
            this.deviceId = deviceId;
        }

        public String getAndroidId() {
            return androidId;
        }

        public String getDeviceId() {
            return deviceId;
        }
    }

    /** The signed-in user the events belong to (empty until one signs in). */
    public static final class UserInfo {
        private volatile String userId = "";

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId == null ? "" : userId;
        }
    }

    /** Sees each tracked event (its category and parameters) before it is stored. */
    public interface ReportListener {
        void report(String category, java.util.Map<String, Object> params);
    }
}
