/*
 * Stand-in for the kwad ad SDK's component lookup under its short name, which no registry serves: the same
 * lookup as ComponentsRegistry.getComponent.
 */
package com.kwad.sdk.components;

public final class d {
    private d() {
    }

    public static <T> T f(Class<T> type) {
        return ComponentsRegistry.getComponent(type);
    }
}
