/*
 * Stand-in for the kwad ad SDK's host config, which no registry serves: the SDK's API server is not part of
 * this app and none is configured, so its host is empty.
 */
package com.kwad.sdk;

public final class HostConfig {
    private HostConfig() {
    }

    public static String getApiHost() {
        return "";
    }
}
