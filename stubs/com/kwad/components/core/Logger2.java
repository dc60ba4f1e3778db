/*
 * Stand-in for the kwad ad SDK's developer-log switch, which no registry serves: the SDK's developer mode is
 * never turned on here.
 */
package com.kwad.components.core;

public final class Logger2 {
    public static boolean developEnabled = false;

    private Logger2() {
    }
}
