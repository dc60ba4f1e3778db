/*
 * Stand-in for the kwad ad SDK framework's settings, which no registry serves: not a debug build.
 */
package com.kwad.framework.settings;

public final class FrameworkSettings {
    public static boolean debug = false;

    private FrameworkSettings() {
    }
}
