/*
 * Stand-in for the kwad ad SDK's stream helper under its short name, which no registry serves: closes a
 * stream, ignoring a failure to close it.
 */
package com.kwad.sdk.crash.utils;

import java.io.Closeable;
import java.io.IOException;

public final class b {
    private b() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
