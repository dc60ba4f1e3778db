package app.device4;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The device's advertising-id values for the device header: loaded once, off the caller's thread,
 * while {@link #lock} is held, so that a reader may wait a little for them.
 */
public final class PrefsSnapshot {
    public static final String TAG = "PrefsSnapshot";

    public final ReentrantLock lock = new ReentrantLock();
    public final boolean enabled = true;
    public volatile Map<String, String> values;
    public volatile boolean limitAdTracking;
    private final Context context;
    private boolean loading;

    public PrefsSnapshot(Context context) {
        this.context = context.getApplicationContext();
    }

    public synchronized void load() {
        if (loading) return;
        loading = true;
        new Thread(() -> {
            lock.lock();
            try {
                Map<String, String> map = new HashMap<>();
                try {
                    AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    limitAdTracking = info.isLimitAdTrackingEnabled();
                    map.put("id", info.getId());
                    map.put("limit_ad_tracking", String.valueOf(limitAdTracking));
                } catch (Throwable t) {
                    Logger2.log(TAG, t);
                }
                values = map;
            } finally {
                lock.unlock();
            }
        }, TAG).start();
    }
}
