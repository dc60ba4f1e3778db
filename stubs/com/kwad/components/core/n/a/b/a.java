/*
 * Stand-in for one of the kwad ad SDK's optional components under its short name, which no registry serves:
 * nothing here provides it (com.kwad.sdk.components.ComponentsRegistry holds none).
 */
package com.kwad.components.core.n.a.b;

public interface a {
}
