/*
 * Stand-in for the kwad ad SDK's service provider, which no registry serves: the service of a type (none, here: the
 * SDK's services are not part of this app) and its report of an exception that the SDK
 * caught, which goes to the SDK's logger (the SDK's report server is not part of this app); the context and app id
 * that the app started the SDK with (KsAdSDK.init).
 */
package com.kwad.sdk.service;

import android.content.Context;

import com.kwad.sdk.core.d.c;


public final class ServiceProvider {
    private static Context context;
    private static String appId;

    private ServiceProvider() {
    }

    /** Keeps what the app started the SDK with. */
    public static void init(Context sdkContext, String sdkAppId) {
        context = sdkContext == null ? null : sdkContext.getApplicationContext();
        appId = sdkAppId;
    }

    public static Context getContext() {
        return context;
    }

    public static String getAppId() {
        return appId;
    }

    public static <T> T get(Class<T> type) {
        return null;
    }

    public static void reportSdkCaughtException(Throwable throwable) {
        c.printStackTrace(throwable);
    }
}
