/*
 * AdListener that passes a loaded ad's size to Defaults.logLoaded and a failure message to
 * Defaults.logMessage, ignoring the error code, with empty click, close and impression handlers.
 */
package app.home.ui;

import app.feature.player.AdListener;
import app.feature.player.AdSize;

public final class PlayerAdListener implements AdListener {

    @Override
    public void onAdLoaded(AdSize districtMedium) {
        Defaults.logLoaded(districtMedium);
    }

    @Override
    public void onAdFailed(int errorCode, String message) {
        Defaults.logMessage(message);
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdImpression() {
    }
}
