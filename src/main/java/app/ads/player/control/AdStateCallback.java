/*
 * When the holder's native ad is shown, this resets the holder's cards and flags and, if the ad
 * fails the validity check, marks it not ready and not playing; close events are ignored.
 */
package app.ads.player.control;

import ad.cache.task.NativeAd;

/** Ad state callback */
public class AdStateCallback implements NativeAd.LifecycleListener {

    public final DrawVideoAdHolder3 owner;

    public AdStateCallback(DrawVideoAdHolder3 holder) {
        this.owner = holder;
    }

    @Override
    public void onAdShow() {
        owner.loadCount++;
        owner.hideCards();
        owner.resetFlags();
        if (owner.nativeAd != null) {
            owner.showCardLayout(owner.nativeAd);
        }
        // nativeAd may be null here; the card layout is then skipped and this check alone decides
        // whether play state is reset and reported.
        if (!owner.checkAdValid(owner.nativeAd)) {
            owner.adReady = false;
            owner.playing = false;
            DrawVideoAdHolder3.reportPlayStart(owner);
        }
    }

    @Override
    public void onAdClose() {
    }
}
