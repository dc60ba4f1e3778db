/*
 * Stand-in for the kwad ad SDK's request preparation, which no registry serves: the SDK's own request headers
 * (its user agent and device values) are not part of this app, so a connection gets none added.
 */
package com.kwad.sdk.core.network;

import java.net.HttpURLConnection;

public final class RequestHelper {
    private RequestHelper() {
    }

    public static void prepare(HttpURLConnection connection) {
    }
}
