/*
 * Stand-in for the kwad ad SDK's named config items, which no registry serves: the SDK's config is never fetched
 * here, so each item keeps its default (off).
 */
package com.kwad.sdk.core.config;

import com.kwad.sdk.core.config.item.BooleanConfigItem;

public final class ConfigItems {
    public static final BooleanConfigItem tkCrashCollectSwitch = new BooleanConfigItem("tkCrashCollectSwitch", false);

    private ConfigItems() {
    }
}
