/*
 * Bridges native ad callbacks to page tracking and the presenter's optional IDPAdListener.
 * Exposure reports a page view, then forwards onDPAdShow. Both click kinds report a page click,
 * add a page load when the ad container is visible, then forward onDPAdClicked with the
 * presenter's ad data.
 */
package app.ads.player.control;

import android.view.View;

import ad.cache.task.NativeAd;
import ad.cache.task.PageTracker;

import com.bytedance.sdk.dp.IDPAdListener;

public class AdInteractionAdapter implements NativeAd.ClickListener {

    /**
     * Read again on every callback, so the page, item, container and listener in use are those
     * current at callback time.
     */
    public final VideoFeedPresenter presenter;

    public AdInteractionAdapter(VideoFeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onExposure(NativeAd ad) {
        PageTracker.getInstance().reportPageView(presenter.page);
        IDPAdListener adListener = presenter.getAdListener();
        if (adListener != null) {
            adListener.onDPAdShow(presenter.getAdData());
        }
    }

    @Override
    public void onLongClick(View view, NativeAd ad) {
        PageTracker.getInstance().reportPageClick(presenter.page);

        // A missing or hidden container sends the click without the page load.
        if (presenter.adContainer != null && presenter.adContainer.isShown()) {
            PageTracker.getInstance().reportPageLoad(presenter.page, presenter.item);
        }
        IDPAdListener adListener = presenter.getAdListener();
        if (adListener != null) {
            adListener.onDPAdClicked(presenter.getAdData());
        }
    }

    /**
     * Same sequence as onLongClick, so short and long presses are reported the same way.
     */
    @Override
    public void onClick(View view, NativeAd ad) {
        PageTracker.getInstance().reportPageClick(presenter.page);

        if (presenter.adContainer != null && presenter.adContainer.isShown()) {
            PageTracker.getInstance().reportPageLoad(presenter.page, presenter.item);
        }
        IDPAdListener adListener = presenter.getAdListener();
        if (adListener != null) {
            adListener.onDPAdClicked(presenter.getAdData());
        }
    }
}
