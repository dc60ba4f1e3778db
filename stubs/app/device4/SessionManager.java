/*
 * Stand-in for the analytics SDK's session manager: the values that it adds to each request in new-user mode, and
 * the device register's address (comparator), which the engine sets from the app's server config.
 */
package app.device4;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class SessionManager {
    private static volatile SessionManager instance;

    public final Map<String, String> dataMap = new HashMap<>();
    public volatile String comparator;

    public static SessionManager getInstance(Context context) {
        if (instance == null) {
            synchronized (SessionManager.class) {
                if (instance == null) {
                    instance = new SessionManager();
                }
            }
        }
        return instance;
    }
}
