package app.ads.player.control;

import android.view.View;

import ad.cache.task.NativeAd;
import ad.cache.task.PageTracker;

import com.bytedance.sdk.dp.IDPAdListener;

public class AdInteractionAdapter implements NativeAd.ClickListener {

    public final DrawVideoAdHolder3 presenter;

    public AdInteractionAdapter(DrawVideoAdHolder3 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onExposure(NativeAd ad) {
        PageTracker.getInstance().reportPageView(presenter.dataSourceTag);
        IDPAdListener adListener = presenter.getAdListener();
        if (adListener != null) {
            adListener.onDPAdShow(presenter.getTrackParams());
        }
    }

    @Override
    public void onLongClick(View view, NativeAd ad) {
        PageTracker.getInstance().reportPageClick(presenter.dataSourceTag);

        if (presenter.itemView != null && presenter.itemView.isShown()) {
            PageTracker.getInstance().reportPageLoad(presenter.dataSourceTag, ad.getLifecycleListener());
        }
        IDPAdListener adListener = presenter.getAdListener();
        if (adListener != null) {
            adListener.onDPAdClicked(presenter.getTrackParams());
        }
    }

    @Override
    public void onClick(View view, NativeAd ad) {
        PageTracker.getInstance().reportPageClick(presenter.dataSourceTag);

        if (presenter.itemView != null && presenter.itemView.isShown()) {
            PageTracker.getInstance().reportPageLoad(presenter.dataSourceTag, ad.getLifecycleListener());
        }
        IDPAdListener adListener = presenter.getAdListener();
        if (adListener != null) {
            adListener.onDPAdClicked(presenter.getTrackParams());
        }
    }
}
