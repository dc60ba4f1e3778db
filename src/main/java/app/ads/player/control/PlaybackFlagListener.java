package app.ads.player.control;

import ad.cache.task.NativeAd;

/**
 * Sets the owning fragment's flag when loading starts, clears it when loading
 * ends or fails, and resets the fragment's ad state on failure.
 */
public class PlaybackFlagListener implements NativeAd.ErrorListener {

    public final DrawFragment owner;

    public PlaybackFlagListener(DrawFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoadStart() {
        owner.mMuted = true;
    }

    @Override
    public void onAdLoadEnd() {
        owner.mMuted = false;
    }

    @Override
    public void onAdLoadError(int code, String msg) {
        owner.mMuted = false;
        DrawFragment.resetAdState(owner);
    }
}
