package app.device4;

import android.content.Context;
import android.content.SharedPreferences;

/** The applog code's preferences for data permissions, opened once. */
public final class DataPermissions {
    public static final LazyValue2<SharedPreferences> prefsProvider = new LazyValue2<SharedPreferences>() {
        @Override
        public SharedPreferences create(Object... params) {
            return ((Context) params[0]).getSharedPreferences("applog_data_permissions", Context.MODE_PRIVATE);
        }
    };

    /** Whether the app lets the reports carry the device's permitted ids: yes, unless it has stored a refusal. */
    public static boolean isAllowed(Context context) {
        return prefsProvider.get(context).getBoolean("allowed", true);
    }
}
