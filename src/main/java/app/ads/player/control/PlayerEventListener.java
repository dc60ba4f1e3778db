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

    public final DrawVideoAdHolder2 session;
    public final int position;
    public final NativeAd adItem;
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

    @Override
    public void onVideoProgress(int current, int total) {
        DrawAdAdapter.DrawAdCallback cb = session.clickListener;
        if (cb != null && ((GuidePopupController) cb).fragment.mPlayHelper != null) {
            ((GuidePopupController) cb).fragment.mPlayHelper.onVideoProgress();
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
        session.adHidden = true;
        DrawAdAdapter.DrawAdCallback cb = session.clickListener;
        if (cb != null && ((GuidePopupController) cb).fragment.mCurrentPosition == position) {
            PageTracker.getInstance().reportPageResume(session.drawItemData);
        }
        DrawAdAdapter.DrawAdCallback cb2 = session.clickListener;
        if (cb2 != null) {
            Object source = session.drawItem;
            ((GuidePopupController) cb2).reportStay(source);
        }
        if (AdCacheManager.getInstance().listeners != null && session.drawItemData != null) {
            HashMap<String, Object> args = new HashMap<>();
            args.put(StringDecoder.decode(new byte[]{}, 209), session.drawItemData.codeId);
            args.put(StringDecoder.decode(new byte[]{}, 172), adItem.getImageUrl3());
            if (extras != null) {
                args.putAll(extras);
            }
            IDPAdListener listener = AdCacheManager.getInstance().listeners.get(session.drawItemData.width);
            if (listener != null && session.clickListener != null
                    && ((GuidePopupController) session.clickListener).fragment.mCurrentPosition == position) {
                listener.onDPAdPlayStart(args);
            }
        }
        DrawAdAdapter.DrawAdCallback cb3 = session.clickListener;
        if (cb3 != null && ((GuidePopupController) cb3).fragment.mPlayHelper != null) {
            ((GuidePopupController) cb3).fragment.mPlayHelper.onVideoStart();
        }
    }

    @Override
    public void onVideoResume() {
        PageTracker.getInstance().reportPageScroll(session.drawItemData);
        if (AdCacheManager.getInstance().listeners != null && session.drawItemData != null) {
            HashMap<String, Object> args = new HashMap<>();
            args.put(StringDecoder.decode(new byte[]{}, 165), session.drawItemData.codeId);
            args.put(StringDecoder.decode(new byte[]{}, 181), adItem.getImageUrl3());
            if (extras != null) {
                args.putAll(extras);
            }
            IDPAdListener listener = AdCacheManager.getInstance().listeners.get(session.drawItemData.width);
            if (listener != null) {
                listener.onDPAdPlayPause(args);
            }
        }
        DrawAdAdapter.DrawAdCallback cb = session.clickListener;
        if (cb != null && ((GuidePopupController) cb).fragment.mPlayHelper != null) {
            ((GuidePopupController) cb).fragment.mPlayHelper.onVideoPause();
        }
    }

    @Override
    public void onVideoComplete() {
        DrawAdAdapter.DrawAdCallback cb = session.clickListener;
        if (cb != null && ((GuidePopupController) cb).fragment.mCurrentPosition == position) {
            PageTracker.getInstance().reportPageStart(session.drawItemData);
        }
        if (AdCacheManager.getInstance().listeners != null) {
            if (session.adHidden && session.drawItemData != null) {
                HashMap<String, Object> args = new HashMap<>();
                args.put(StringDecoder.decode(new byte[]{}, 191), session.drawItemData.codeId);
                args.put(StringDecoder.decode(new byte[]{}, 140), adItem.getImageUrl3());
                if (extras != null) {
                    args.putAll(extras);
                }
                IDPAdListener listener = AdCacheManager.getInstance().listeners.get(session.drawItemData.width);
                if (listener != null && session.clickListener != null
                        && ((GuidePopupController) session.clickListener).fragment.mCurrentPosition == position) {
                    listener.onDPAdPlayContinue(args);
                }
            }
        }
        DrawAdAdapter.DrawAdCallback cb2 = session.clickListener;
        if (cb2 != null && ((GuidePopupController) cb2).fragment.mPlayHelper != null) {
            ((GuidePopupController) cb2).fragment.mPlayHelper.onVideoResume();
        }
    }

    @Override
    public void onVideoError() {
        DrawAdAdapter.DrawAdCallback cb = session.clickListener;
        if (cb != null && ((GuidePopupController) cb).fragment.mCurrentPosition == position) {
            PageTracker.getInstance().reportPageShare(session.drawItemData);
        }
        if (AdCacheManager.getInstance().listeners != null && session.drawItemData != null) {
            HashMap<String, Object> args = new HashMap<>();
            args.put(StringDecoder.decode(new byte[]{}, 15), session.drawItemData.codeId);
            args.put(StringDecoder.decode(new byte[]{}, 110), adItem.getImageUrl3());
            if (extras != null) {
                args.putAll(extras);
            }
            IDPAdListener listener = AdCacheManager.getInstance().listeners.get(session.drawItemData.width);
            if (listener != null && session.clickListener != null
                    && ((GuidePopupController) session.clickListener).fragment.mCurrentPosition == position) {
                listener.onDPAdPlayComplete(args);
            }
        }
        DrawAdAdapter.DrawAdCallback cb3 = session.clickListener;
        if (cb3 != null && ((GuidePopupController) cb3).fragment.mPlayHelper != null) {
            ((GuidePopupController) cb3).fragment.mPlayHelper.onVideoComplete();
        }
    }

    @Override
    public void onVideoClose() {
    }
}
