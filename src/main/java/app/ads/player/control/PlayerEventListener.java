/*
 * Turns playback events of one native video ad, placed at a fixed feed position, into page-tracker
 * reports, ad listener calls and preload-helper notifications. Each handler casts the holder's
 * click listener to the fragment's player callback. Through it the handler compares the fragment's
 * current position with this ad's and reaches the preload helper. Listener calls carry a map of
 * the item id, an image URL of the ad and any extras. They go to the listener that the cache
 * manager keeps under the item's ad code id. Pausing sets the holder's adHidden flag, which
 * completion requires before it notifies a listener.
 */
package app.ads.player.control;

import com.bytedance.sdk.dp.IDPAdListener;
import com.text.codec.StringDecoder;

import ad.cache.task.AdCacheManager;
import ad.cache.task.NativeAd;
import ad.cache.task.PageTracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Forwards video-player lifecycle events to the ad SDK callbacks.
 */
public class PlayerEventListener implements NativeAd.VideoListener {

    /**
     * The holder's clickListener, drawItemData, drawSource and adHidden are read through this
     * reference when each event arrives, not captured at construction.
     */
    public final DrawVideoAdHolder2 session;
    /**
     * Feed position of this ad; most reports fire only while the fragment's current position
     * equals it, so events from an ad that is not the current page are dropped.
     */
    public final int position;
    public final NativeAd adItem;
    /**
     * Optional entries merged into each argument map after the two fixed ones, so an extra with
     * the same key replaces them; a null map adds nothing.
     */
    public final Map extras;

    public PlayerEventListener(DrawVideoAdHolder2 session,
                               int position,
                               NativeAd adItem,
                               Map extras) {
        this.session = session;
        this.position = position;
        this.adItem = adItem;
        this.extras = extras;
    }

    /**
     * Only notifies the preload helper; current and total are not passed on.
     */
    @Override
    public void onVideoProgress(int current, int total) {
        AdCallbackHub.AdPlayerCallback cb = session.clickListener;
        if (cb != null && ((DrawFragment.PlayerCallback) cb).fragment.mPreloadHelper != null) {
            ((DrawFragment.PlayerCallback) cb).fragment.mPreloadHelper.updateProgress();
        }
    }

    @Override
    public void onVideoProgressMillis(long millis, long currentPosition) {
    }

    @Override
    public void onVideoStart() {
    }

    @Override
    public void onVideoPause() {
        // Set before the other steps, so that a later completion on this holder sees it and may
        // notify the listener.
        session.adHidden = true;
        AdCallbackHub.AdPlayerCallback cb = session.clickListener;
        if (cb != null && ((DrawFragment.PlayerCallback) cb).fragment.mCurrentPosition == position) {
            PageTracker.getInstance().reportPageResume(session.drawItemData);
        }
        AdCallbackHub.AdPlayerCallback cb2 = session.clickListener;
        if (cb2 != null) {
            AppComponent source = session.drawSource;
            ((DrawFragment.PlayerCallback) cb2).reportStay(source);
        }
        // The argument map is built only when the cache manager has a listener map and the holder
        // has item data, because drawItemData is dereferenced for the item id and ad code id.
        if (AdCacheManager.getInstance().listeners != null && session.drawItemData != null) {
            HashMap<String, Object> args = new HashMap<>();
            args.put(StringDecoder.decode(new byte[]{}, 209), session.drawItemData.itemId);
            args.put(StringDecoder.decode(new byte[]{}, 172), adItem.getImageUrl3());
            if (extras != null) {
                args.putAll(extras);
            }
            IDPAdListener listener = AdCacheManager.getInstance().listeners.get(session.drawItemData.adCodeId);
            // Requires both a listener registered for this ad code id and this ad being at the
            // fragment's current position.
            if (listener != null
                    && ((DrawFragment.PlayerCallback) session.clickListener).fragment.mCurrentPosition == position) {
                listener.onDPAdPlayStart(args);
            }
        }
        AdCallbackHub.AdPlayerCallback cb3 = session.clickListener;
        if (cb3 != null && ((DrawFragment.PlayerCallback) cb3).fragment.mPreloadHelper != null) {
            ((DrawFragment.PlayerCallback) cb3).fragment.mPreloadHelper.onPause();
        }
    }

    @Override
    public void onVideoResume() {
        // Reported without the position check that the pause, complete and error handlers apply.
        PageTracker.getInstance().reportPageScroll(session.drawItemData);
        if (AdCacheManager.getInstance().listeners != null && session.drawItemData != null) {
            HashMap<String, Object> args = new HashMap<>();
            args.put(StringDecoder.decode(new byte[]{}, 165), session.drawItemData.itemId);
            args.put(StringDecoder.decode(new byte[]{}, 181), adItem.getImageUrl3());
            if (extras != null) {
                args.putAll(extras);
            }
            IDPAdListener listener = AdCacheManager.getInstance().listeners.get(session.drawItemData.adCodeId);
            if (listener != null) {
                listener.onDPAdPlayPause(args);
            }
        }
        AdCallbackHub.AdPlayerCallback cb = session.clickListener;
        if (cb != null && ((DrawFragment.PlayerCallback) cb).fragment.mPreloadHelper != null) {
            ((DrawFragment.PlayerCallback) cb).fragment.mPreloadHelper.onResume();
        }
    }

    @Override
    public void onVideoComplete() {
        AdCallbackHub.AdPlayerCallback cb = session.clickListener;
        if (cb != null && ((DrawFragment.PlayerCallback) cb).fragment.mCurrentPosition == position) {
            PageTracker.getInstance().reportPageStart(session.drawItemData);
        }
        if (AdCacheManager.getInstance().listeners != null) {
            // The listener is skipped unless a pause has set adHidden earlier on this holder;
            // nothing in this class clears the flag.
            if (session.adHidden && session.drawItemData != null) {
                HashMap<String, Object> args = new HashMap<>();
                args.put(StringDecoder.decode(new byte[]{}, 191), session.drawItemData.itemId);
                args.put(StringDecoder.decode(new byte[]{}, 140), adItem.getImageUrl3());
                if (extras != null) {
                    args.putAll(extras);
                }
                IDPAdListener listener = AdCacheManager.getInstance().listeners.get(session.drawItemData.adCodeId);
                if (listener != null
                        && ((DrawFragment.PlayerCallback) session.clickListener).fragment.mCurrentPosition == position) {
                    listener.onDPAdPlayContinue(args);
                }
            }
        }
        AdCallbackHub.AdPlayerCallback cb2 = session.clickListener;
        if (cb2 != null && ((DrawFragment.PlayerCallback) cb2).fragment.mPreloadHelper != null) {
            ((DrawFragment.PlayerCallback) cb2).fragment.mPreloadHelper.onComplete();
        }
    }

    @Override
    public void onVideoError() {
        AdCallbackHub.AdPlayerCallback cb = session.clickListener;
        // The tracker report here is limited to the ad at the fragment's current position, as in
        // the pause and complete handlers.
        if (cb != null && ((DrawFragment.PlayerCallback) cb).fragment.mCurrentPosition == position) {
            PageTracker.getInstance().reportPageShare(session.drawItemData);
        }
        if (AdCacheManager.getInstance().listeners != null && session.drawItemData != null) {
            HashMap<String, Object> args = new HashMap<>();
            args.put(StringDecoder.decode(new byte[]{}, 15), session.drawItemData.itemId);
            args.put(StringDecoder.decode(new byte[]{}, 110), adItem.getImageUrl3());
            if (extras != null) {
                args.putAll(extras);
            }
            IDPAdListener listener = AdCacheManager.getInstance().listeners.get(session.drawItemData.adCodeId);
            if (listener != null
                    && ((DrawFragment.PlayerCallback) session.clickListener).fragment.mCurrentPosition == position) {
                listener.onDPAdPlayComplete(args);
            }
        }
        // The preload helper hears of the error last, after tracker and listener, and only when
        // the fragment has one.
        AdCallbackHub.AdPlayerCallback cb3 = session.clickListener;
        if (cb3 != null && ((DrawFragment.PlayerCallback) cb3).fragment.mPreloadHelper != null) {
            ((DrawFragment.PlayerCallback) cb3).fragment.mPreloadHelper.onError();
        }
    }

    @Override
    public void onVideoClose() {
    }
}
