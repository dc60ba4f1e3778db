// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves: no SDK core, every ad request answers no fill.
package com.kwad.sdk.api;

public class KsAdVideoPlayConfig {
    private int videoAutoPlayType;

    public int getVideoAutoPlayType() {
        return videoAutoPlayType;
    }

    public static class Builder {
        private final KsAdVideoPlayConfig config = new KsAdVideoPlayConfig();

        public Builder videoAutoPlayType(int type) {
            config.videoAutoPlayType = type;
            return this;
        }

        public KsAdVideoPlayConfig build() {
            return config;
        }
    }
}
