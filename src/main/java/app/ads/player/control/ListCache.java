/*
 * Lazily creates one process-wide holder of a concurrent map from string keys to string lists; the
 * volatile field with double-checked locking keeps it to one instance.
 */
package app.ads.player.control;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ListCache {
    public final Map<String, List<String>> cache = new ConcurrentHashMap<>();
    public static volatile ListCache instance;

    public static ListCache getInstance() {
        if (instance == null) {
            synchronized (ListCache.class) {
                if (instance == null) instance = new ListCache();
            }
        }
        return instance;
    }

}
