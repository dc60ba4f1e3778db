/*
 * Stand-in for the kwad ad SDK's switch manager under its short name, which no registry serves: the SDK's config
 * is never fetched here, so no switch is on (a) and its mode is 0 (sj).
 */
package com.kwad.components.core.s;

import com.kwad.sdk.internal.api.SceneImpl;

public final class m {
    private static final m INSTANCE = new m();

    private m() {
    }

    public static m si() {
        return INSTANCE;
    }

    public boolean a(SceneImpl scene, String key) {
        return false;
    }

    public int sj() {
        return 0;
    }
}
