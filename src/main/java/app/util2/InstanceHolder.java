package app.util2;

import app.cache.live.ApiConstants;

/** The content SDK's network identity, made once at its start: the app id its host-rewrite handler is registered under. */
public final class InstanceHolder {
    public static volatile InstanceHolder instance;

    public final String appId = ApiConstants.appId;
}
