/*
 * Stand-in for the kwad ad SDK's config reader under its short name, which no registry serves: the SDK's config
 * is never fetched here, so the share of a view that must show for an exposure is unset (0: any visible part).
 */
package com.kwad.sdk.core.config;

public final class d {
    private d() {
    }

    public static float DL() {
        return 0f;
    }
}
