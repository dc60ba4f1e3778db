/*
 * AdListener that forwards a loaded ad's size to Defaults.logLoaded and a failure's message to
 * Defaults.logMessage, dropping the error code, and does nothing on click, close or impression.
 */
package app.home.holder;

import app.feature.player.AdListener;
import app.feature.player.AdSize;
import app.home.ui.Defaults;

public final class AdListenerImpl implements AdListener {
    @Override
    public void onAdLoaded(AdSize districtLarge) {
        Defaults.logLoaded(districtLarge);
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
