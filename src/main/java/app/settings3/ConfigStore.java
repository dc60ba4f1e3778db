/*
 * Keeps a string map in a ConnectionState holder that can also be observed as a Flow, plus a
 * separate last-updated timestamp. Map reads and writes are synchronized and copy the map with
 * toMap, so later changes to the caller's map or to the returned map do not reach the stored one.
 * Null is stored and returned as null.
 */
package app.settings3;

import java.util.Map;

import app.coroutine.exception.ConnectionState;

import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.Flow;

public final class ConfigStore {
    private long lastUpdated = 0L;
    private final ConnectionState<Map<String, String>> store = new ConnectionState<>(
            null
    );

    public final Flow<Map<String, String>> observeConfig() {
        return this.store.values().stream();
    }

    public final synchronized Map<String, String> getConfig() {
        Map<String, String> config = null;

        {
            Map<String, String> stored = this.store.getValue();
            if (stored != null) {
                config = MapsKt.toMap(stored);
            }
        }
        return config;
    }

    public final synchronized void setConfig(Map<String, String> config) {
        if (config != null) {
            this.store.setValue(MapsKt.toMap(config));
        }
        else {
            this.store.setValue(null);
        }
    }

    public final void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public final long getLastUpdated() {
        return this.lastUpdated;
    }
}
