/*
 * Stand-in for the kwad ad SDK's registry of its optional components, which no registry serves: the SDK's
 * components (its offline parts) are not loaded here, so it holds none.
 */
package com.kwad.sdk.components;

public final class ComponentsRegistry {
    private ComponentsRegistry() {
    }

    public static <T> T getComponent(Class<T> type) {
        return null;
    }
}
