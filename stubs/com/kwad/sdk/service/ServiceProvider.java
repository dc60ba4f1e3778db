/*
 * Stand-in for the kwad ad SDK's service provider, which no registry serves: the service of a type (none, here: the
 * SDK's services are not part of this app) and its report of an exception that the SDK
 * caught, which goes to the SDK's logger (the SDK's report server is not part of this app).
 */
package com.kwad.sdk.service;

import com.kwad.sdk.core.d.c;


public final class ServiceProvider {
    private ServiceProvider() {
    }

    public static <T> T get(Class<T> type) {
        return null;
    }

    public static void reportSdkCaughtException(Throwable throwable) {
        c.printStackTrace(throwable);
    }
}
