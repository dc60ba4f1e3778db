/*
 * Stand-in for the kwad ad SDK's connection wrapper, which no registry serves: the SDK's network monitor is
 * not part of this app, so a connection is used as it is.
 */
package com.kwad.sdk.core.network;

import java.net.HttpURLConnection;

public final class ConnectionWrapper {
    private ConnectionWrapper() {
    }

    public static void wrapHttpURLConnection(HttpURLConnection connection) {
    }
}
