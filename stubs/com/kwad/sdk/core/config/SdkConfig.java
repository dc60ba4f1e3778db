/*
 * Stand-in for the kwad ad SDK's config switches, which no registry serves: the SDK's config is never
 * fetched here, so each switch keeps its default (off).
 */
package com.kwad.sdk.core.config;

public final class SdkConfig {
    private SdkConfig() {
    }

    public static boolean isDelayedActionEnabled() {
        return false;
    }
}
