/*
 * Relays the progress events of one native ad to the presenter that created this listener. Each
 * handler updates the presenter's load and refresh flags, then forwards the event to the
 * container's play holder when one exists. The container is reached by casting the presenter's
 * playerCallback to DrawFeedContainer.AdEventCallback, so any non-null playerCallback must be of
 * that type or a ClassCastException follows. The bound index is compared with the container's
 * currentIndex so that ready handling and tips run only for the item now on screen, while holder
 * notifications go out for every item.
 */
package app.ads.player.control;

import android.view.View;

import ad.cache.task.NativeAd;
import app.config.data.Item;

public class DrawAdVideoListener implements NativeAd.ProgressListener {
    /** Presenter owning this listener. */
    public final VideoFeedPresenter presenter;
    /** Index of the item this listener is bound to. */
    public final int index;

    /**
     * Creates a listener bound to a specific item.
     *
     * @param presenter presenter owning this listener
     * @param idx       item index
     */
    public DrawAdVideoListener(VideoFeedPresenter presenter, int idx) {
        this.presenter = presenter;
        this.index = idx;
    }

    @Override
    public void onAdCreated2(NativeAd ad) {
    }

    @Override
    public void onAdCreated(NativeAd ad) {
        // Marking the presenter as loaded here changes onAdLoaded: once loaded is true, a later
        // load clears refreshPending instead of calling loadAd again.
        presenter.loaded = true;
        presenter.loadCounter++;
        // Layout is reset only on every second creation. For example, the counter goes from 0 to 1
        // on the first call and nothing happens; on the second call it reaches 2, drops back to 0,
        // and commLayout is hidden.
        if (presenter.loadCounter >= 2) {
            presenter.loadCounter = 0;
            presenter.resetLayout();
            presenter.commLayout.setVisibility(View.GONE);
        }
        if (presenter.playerCallback != null
                && ((DrawFeedContainer.AdEventCallback) presenter.playerCallback).container.currentIndex == index) {
            VideoFeedPresenter.onAdReady(presenter);
        }
        if (presenter.playerCallback != null
                && ((DrawFeedContainer.AdEventCallback) presenter.playerCallback).container.playHolder != null) {
            ((DrawFeedContainer.AdEventCallback) presenter.playerCallback).container.playHolder.onAdCreatedNotify();
        }
    }

    @Override
    public void onAdLoaded(NativeAd ad) {
        // refreshPending stays true only when the ad has not been created yet and loadAd is
        // requested. onAdClicked consumes that flag later through restartAdLoad.
        presenter.refreshPending = true;
        // Binding is skipped when commLayout is null, but the load and refresh handling below
        // still runs.
        if (presenter.commLayout != null) {
            presenter.commLayout.oOO0o0oo();
            presenter.bindAd(ad);
        }
        if (!presenter.loaded) {
            presenter.loadAd();
        } else {
            presenter.refreshPending = false;
        }
        if (presenter.playerCallback != null
                && ((DrawFeedContainer.AdEventCallback) presenter.playerCallback).container.playHolder != null) {
            ((DrawFeedContainer.AdEventCallback) presenter.playerCallback).container.playHolder.onAdLoadedNotify();
        }
    }

    @Override
    public void onAdShown(NativeAd ad) {
        // Shown and clicked events both call delegateAdClose before doing anything for the current
        // item.
        presenter.delegateAdClose();
        if (presenter.playerCallback != null
                && ((DrawFeedContainer.AdEventCallback) presenter.playerCallback).container.currentIndex == index) {
            VideoFeedPresenter.showAdTip(presenter);
        }
        if (presenter.playerCallback != null) {
            Item item = presenter.itemData;
            ((DrawFeedContainer.AdEventCallback) presenter.playerCallback).onAdShownItem(item);
        }
        if (presenter.playerCallback != null
                && ((DrawFeedContainer.AdEventCallback) presenter.playerCallback).container.playHolder != null) {
            ((DrawFeedContainer.AdEventCallback) presenter.playerCallback).container.playHolder.onAdShownNotify();
        }
    }

    @Override
    public void onAdClicked(NativeAd ad) {
        presenter.delegateAdClose();
        // The presenter's current nativeAd is restarted, not the ad passed to this callback.
        if (presenter.nativeAd != null) {
            presenter.restartAd(presenter.nativeAd);
        }
        if (presenter.playerCallback != null
                && ((DrawFeedContainer.AdEventCallback) presenter.playerCallback).container.currentIndex == index) {
            // If a refresh is still pending, a click on the visible item restarts loading and
            // clears the flag, so a later click shows the tip instead.
            if (presenter.refreshPending) {
                VideoFeedPresenter.restartAdLoad(presenter);
                presenter.refreshPending = false;
            } else {
                VideoFeedPresenter.showAdTip(presenter);
            }
        }
        if (presenter.playerCallback != null
                && ((DrawFeedContainer.AdEventCallback) presenter.playerCallback).container.playHolder != null) {
            ((DrawFeedContainer.AdEventCallback) presenter.playerCallback).container.playHolder.onAdClickedNotify();
        }
    }

    @Override
    public void onSeek(int position, int duration) {
        // The position and duration are ignored here. Only the holder is notified, and only when
        // it exists.
        if (presenter.playerCallback != null
                && ((DrawFeedContainer.AdEventCallback) presenter.playerCallback).container.playHolder != null) {
            ((DrawFeedContainer.AdEventCallback) presenter.playerCallback).container.playHolder.onSeekProgress();
        }
    }

    @Override
    public void onSeekMillis(long position, long duration) {
        // The millisecond values go to the presenter unchanged, whether or not a playerCallback is
        // set.
        VideoFeedPresenter.updateProgress(presenter, position, duration);
    }
}
