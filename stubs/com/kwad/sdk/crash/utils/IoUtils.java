/*
 * Stand-in for the kwad ad SDK's I/O helpers, which no registry serves: closing a stream or a connection,
 * ignoring a failure to close it.
 */
package com.kwad.sdk.crash.utils;

import java.io.Closeable;
import java.net.HttpURLConnection;

public final class IoUtils {
    private IoUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        b.closeQuietly(closeable);
    }

    public static void disconnect(HttpURLConnection connection) {
        if (connection != null) {
            connection.disconnect();
        }
    }
}
