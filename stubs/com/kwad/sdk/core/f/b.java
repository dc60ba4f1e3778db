/*
 * Stand-in for the kwad ad SDK's shake listener under its short name, which no registry serves: told of a shake
 * (with its strength), and of a shake check that ends without one.
 */
package com.kwad.sdk.core.f;

public interface b {
    void a(double strength);

    void bw();
}
