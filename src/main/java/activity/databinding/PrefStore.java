/*
 * Reads and writes one long timestamp in the shared preference store, decoding its key on each
 * call, and reports readiness by forwarding to the application initializer's init-done flag.
 */
package activity.databinding;

import app.data.dao2.PreferenceStore;
import com.t.n.PICa;

public final class PrefStore {
    public static final PrefStore instance = new PrefStore();
    private PrefStore() {
    }

    // ===== 公开方法 =====
    public final long loadTimestamp() {
        String key = PICa.decode(new byte[]{}, 189);
        // An absent entry reads as 0.
        return PreferenceStore.INSTANCE.getLong4(key, 0L);
    }

    public final boolean isAvailable() {
        return AppInitializer.INSTANCE.isInitDone();
    }


    public final void saveTimestamp(long timestamp) {
        String key = PICa.decode(new byte[]{}, 202);
        PreferenceStore.INSTANCE.putLong(key, timestamp);
    }

}
