/*
 * Stand-in for a config item of the kwad ad SDK, which no registry serves: its key and default value, as the
 * SDK's config defaults (com/kwad/sdk/core/config/ConfigDefaults) declare them. The SDK's config is never
 * fetched here, so an item keeps its default.
 */
package com.kwad.sdk.core.config.item;

public class BooleanConfigItem {
    public final String key;
    public final boolean defaultValue;

    public BooleanConfigItem(String key, boolean defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public BooleanConfigItem(String key) {
        this(key, false);
    }

    public boolean getValue() {
        return defaultValue;
    }
}
