/*
 * Stand-in for the kwad ad SDK framework's config, which no registry serves: not a debug build.
 */
package com.kwad.framework.config;

public final class FrameworkConfig {
    public static boolean debug = false;

    private FrameworkConfig() {
    }
}
