/*
 * Stand-in for the kwad ad SDK's data-centre host manager, which no registry serves: it hands out the host
 * kept for a name; the SDK's host list is never fetched here, so each name gets the fallback given.
 */
package com.kwad.sdk.core.network.idc;

import java.util.HashMap;
import java.util.Map;

public final class IdcManager {
    private static final IdcManager INSTANCE = new IdcManager();
    private final Map<String, String> hosts = new HashMap<>();

    private IdcManager() {
    }

    public static IdcManager getInstance() {
        return INSTANCE;
    }

    public String getHost(String name, String fallback) {
        String host = hosts.get(name);
        return host != null ? host : (fallback != null ? fallback : "");
    }
}
