/*
 * Caches one SharedPreferences wrapper per file name in a static map, creating it on first
 * request. A null name throws at name.length().
 */
package app.util2;

import android.content.SharedPreferences;

import app.fragment.AppContextHolder;
import app.decode.Base64Decryptor;

import java.util.HashMap;
import java.util.Map;

/**
 * Thin wrapper around SharedPreferences with one cached instance per name.
 */
public final class SpCache {

    /**
     * Keyed by the resolved name; the mode passed on later calls is ignored once an entry exists.
     */
    public static final Map<String, SpCache> instances = new HashMap<>();

    public SharedPreferences prefs;

    public SpCache(String name, int mode) {
        prefs = AppContextHolder.getContext().getSharedPreferences(name, mode);
    }

    @Deprecated
    public static SpCache getInstance(String name, int mode) {
        // An empty name has no characters to test, so it also counts as blank.
        boolean allWhitespace = true;
        int length = name.length();
        int i = 0;
        while (true) {
            if (i >= length) break;
            if (!Character.isWhitespace(name.charAt(i))) {
                allWhitespace = false;
                break;
            }
            i++;
        }
        // blank names fall back to the default preferences name
        if (allWhitespace) {
            name = Base64Decryptor.decodeBase64Decrypt(new byte[]{},250);
        }

        Map<String, SpCache> map = instances;
        SpCache instance = map.get(name);
        if (instance == null) {
            synchronized (SpCache.class) {
                // Re-checks under the class lock so a caller that waited does not replace an
                // instance another caller just stored.
                instance = map.get(name);
                if (instance == null) {
                    instance = new SpCache(name, mode);
                    map.put(name, instance);
                }
            }
        }
        return instance;
    }

    public void clearAll() {
        // apply clears the in-memory values at once and writes to disk asynchronously.
        prefs.edit().clear().apply();
    }
}
