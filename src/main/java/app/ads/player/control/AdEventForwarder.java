/*
 * Relays a native ad's exposure, click and long-click events to a page tracker and to the holder's
 * ad listener. The tracker gets the holder's data-source tag and the listener gets its track
 * params. Exposure reports a page view, while click and long-click both report a page exit.
 */
package app.ads.player.control;

import android.view.View;

import ad.cache.task.NativeAd;
import ad.cache.task.PageTracker;

import com.bytedance.sdk.dp.IDPAdListener;

/**
 * Router for ad click/exposure events. Fans out to page-tracker and
 * client-integration callbacks.
 */
public class AdEventForwarder implements NativeAd.ClickListener {

    public final DrawVideoAdHolder3 host;

    public AdEventForwarder(DrawVideoAdHolder3 host) {
        this.host = host;
    }

    @Override
    public void onExposure(NativeAd ad) {
        PageTracker.getInstance().reportPageView(host.dataSourceTag);
        // The listener is optional, and when the holder returns null only the tracker hears of the
        // event.
        IDPAdListener l = host.getAdListener();
        if (l != null) {
            l.onDPAdShow(host.getTrackParams());
        }
    }

    @Override
    public void onClick(View v, NativeAd ad) {
        PageTracker.getInstance().reportPageExit(host.dataSourceTag);
        IDPAdListener l = host.getAdListener();
        if (l != null) {
            l.onDPAdClicked(host.getTrackParams());
        }
    }

    @Override
    public void onLongClick(View v, NativeAd ad) {
        PageTracker.getInstance().reportPageExit(host.dataSourceTag);
        IDPAdListener l = host.getAdListener();
        if (l != null) {
            l.onDPAdClicked(host.getTrackParams());
        }
    }
}
