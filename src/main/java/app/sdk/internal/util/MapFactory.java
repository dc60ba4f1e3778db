package app.sdk.internal.util;

import ads.core.config.ActivityHost;
import ads.core.function.AdCallbackHub;
import app.analytics.events5.StringMap;

public final class MapFactory implements ActivityHost {
    @Override
    public AdCallbackHub<String, String> createMap() {
        return new StringMap();
    }
}
