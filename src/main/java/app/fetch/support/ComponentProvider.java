package app.fetch.support;

/**
 * Declares two accessors, one returning a PlatformHandler and one a FeatureFlags.
 */
public interface ComponentProvider {
    PlatformHandler getAppInfo();

    FeatureFlags getNotifier();
}
