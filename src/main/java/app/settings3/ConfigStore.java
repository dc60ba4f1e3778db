package app.settings3;

import java.util.Map;

import app.coroutine.exception.ConnectionState;

import kotlin.Result;
import kotlin.collections.MapsKt__MapsKt;

import kotlinx.coroutines.flow.Flow;

public final class ConfigStore {
    private long lastUpdated = 0L;
    private final ConnectionState<Map<String, String>> store = new ConnectionState<>(
            false,
            null,
            3,
            null
    );

    public final Flow<Map<String, String>> observeConfig() {
        return this.store.getState().asFlow();
    }

    public final synchronized Map<String, String> getConfig() {
        Result<Map<String, String>> r = this.store.getValue();
        Map<String, String> config = null;

        if (r != null && !Result.isFailure_impl(r.unbox_impl())) {
            Object value = r.unbox_impl();
            Map<String, String> stored = (Map<String, String>) (Result.isFailure_impl(value) ? null : value);
            if (stored != null) {
                config = MapsKt__MapsKt.toMap(stored);
            }
        }
        return config;
    }

    public final synchronized void setConfig(Map<String, String> config) {
        if (config != null) {
            this.store.setValue(MapsKt__MapsKt.toMap(config));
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
