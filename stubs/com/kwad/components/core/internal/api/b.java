/*
 * Stand-in for the kwad ad SDK's ad bridge listener under its short name, which no registry serves: told when an
 * ad bridge starts (c) and ends (d).
 */
package com.kwad.components.core.internal.api;

public interface b {
    void c(a adBridge);

    void d(a adBridge);
}
