/*
 * One shared AdCallbackHub whose ready flag the ad SDK start callbacks set.
 */
package ads.nativead.render;

import app.net.timing.AdCallbackHub;

public final class AdsDebugSettings extends AdCallbackHub {
    public static final AdsDebugSettings INSTANCE = new AdsDebugSettings();

    private AdsDebugSettings() {}
}
