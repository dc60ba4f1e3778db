/*
 * Stand-in for the kwad ad SDK's developer-tools component, which no registry serves: not loaded here
 * (ComponentsRegistry holds no component).
 */
package com.kwad.sdk.components;

public interface DevelopMangerComponents {
}
