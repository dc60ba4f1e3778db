/*
 * Stand-in for the kwad ad SDK's user agent helper, which no registry serves: the same user agent as
 * UserAgentProvider's default.
 */
package com.kwad.sdk.core.network;

public final class UserAgentUtil {
    private UserAgentUtil() {
    }

    public static String getUserAgent() {
        return UserAgentProvider.getDefaultUserAgent();
    }
}
