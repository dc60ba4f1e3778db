// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves: no SDK core, every ad request answers no fill.
package com.kwad.sdk.api;

/**
 * This stub's builder sets only five options; the SDK's SdkConfig.Builder also takes others, such
 * as appName.
 */
public class SdkConfig {
    public String appId;
    public String nightThemeStyleAssetsFileName;
    public boolean showNotification;
    public boolean debug;
    public KsInitCallback startCallback;

    public static class Builder {
        private final SdkConfig config = new SdkConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder nightThemeStyleAssetsFileName(String name) {
            config.nightThemeStyleAssetsFileName = name;
            return this;
        }

        public Builder showNotification(boolean show) {
            config.showNotification = show;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder setStartCallback(KsInitCallback callback) {
            config.startCallback = callback;
            return this;
        }

        public SdkConfig build() {
            return config;
        }
    }
}
