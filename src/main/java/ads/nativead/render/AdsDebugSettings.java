package ads.nativead.render;

import app.net.timing.MainThreadRetryer;

public final class AdsDebugSettings extends MainThreadRetryer {
    public static final AdsDebugSettings INSTANCE = new AdsDebugSettings();

    private AdsDebugSettings() {}
}
