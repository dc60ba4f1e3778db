/*
 * Stand-in for the kwad ad SDK's context holder under its short name, which no registry serves: the SDK is
 * never started here, so it holds no context.
 */
package com.kwad.sdk.n;

import android.content.Context;

public final class m {
    private m() {
    }

    public static Context Qa() {
        return null;
    }
}
