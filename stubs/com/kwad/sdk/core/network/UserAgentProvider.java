/*
 * Stand-in for the kwad ad SDK's user agent provider, which no registry serves: the default user agent is
 * the system's (http.agent).
 */
package com.kwad.sdk.core.network;

public final class UserAgentProvider {
    private UserAgentProvider() {
    }

    public static String getDefaultUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent != null ? agent : "";
    }
}
