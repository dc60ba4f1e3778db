package app.fetch.support;

public interface ComponentProvider {
    AppInfoComponent getAppInfo();

    FeatureFlags getNotifier();
}
