/*
 * Stand-in for the kwad ad SDK's proxy page registry under its short name, which no registry serves: holds the
 * listeners of the SDK's proxy pages. The SDK's own pages are not part of the app, so none is told here.
 */
package com.kwad.components.core.proxy;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class l {
    private static final l INSTANCE = new l();
    private final List<m> listeners = new CopyOnWriteArrayList<>();

    private l() {
    }

    public static l qZ() {
        return INSTANCE;
    }

    public void a(m listener) {
        listeners.add(listener);
    }
}
