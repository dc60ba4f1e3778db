package app.ads.player.control;

import com.bytedance.sdk.dp.IDPAdListener;
import com.t.n.StringDecoder;

import java.util.HashMap;
import java.util.Map;

import ad.cache.task.AdCacheManager;
import ad.cache.task.NativeAd;
import ad.cache.task.PageTracker;

public class AdPlayListener implements NativeAd.VideoListener {
    public final NativeAd adSource;
    public final int ownerId;
    public final DrawVideoAdHolder session;
    public final Map extras;

    public AdPlayListener(DrawVideoAdHolder session, int ownerId, NativeAd adSource, Map extras) {
        this.session = session;
        this.ownerId = ownerId;
        this.adSource = adSource;
        this.extras = extras;
    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoPause() {
        session.adRendered = true;
        if (session.clickListener != null
                && ((GuidePopupController) session.clickListener).fragment.mCurrentPosition == ownerId) {
            PageTracker.getInstance().reportPageResume(session.adSlot);
        }
        if (session.clickListener != null) {
            ((GuidePopupController) session.clickListener).reportStay(session.model);
        }
        if (AdCacheManager.getInstance().listeners != null && session.adSlot != null) {
            Map<String, Object> map = new HashMap<>();
            map.put(StringDecoder.decode(new byte[]{}, 14), session.adSlot.codeId);
            map.put(StringDecoder.decode(new byte[]{}, 35), adSource.getImageUrl3());
            if (extras != null) {
                map.putAll(extras);
            }
            IDPAdListener listener = AdCacheManager.getInstance().listeners.get(session.adSlot.width);
            if (listener != null) {

                if (session.clickListener != null
                        && ((GuidePopupController) session.clickListener).fragment.mCurrentPosition == ownerId) {
                    listener.onDPAdPlayStart(map);
                }
            }
        }
        if (session.clickListener != null
                && ((GuidePopupController) session.clickListener).fragment.mPlayHelper != null) {
            ((GuidePopupController) session.clickListener).fragment.mPlayHelper.onVideoStart();
        }
    }

    @Override
    public void onVideoResume() {
        PageTracker.getInstance().reportPageScroll(session.adSlot);
        if (AdCacheManager.getInstance().listeners != null && session.adSlot != null) {
            Map<String, Object> map = new HashMap<>();
            map.put(app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 64), session.adSlot.codeId);
            map.put(StringDecoder.decode(new byte[]{}, 177), adSource.getImageUrl3());
            if (extras != null) {
                map.putAll(extras);
            }
            IDPAdListener listener = AdCacheManager.getInstance().listeners.get(session.adSlot.width);
            if (listener != null) {
                listener.onDPAdPlayPause(map);
            }
        }
        if (session.clickListener != null
                && ((GuidePopupController) session.clickListener).fragment.mPlayHelper != null) {
            ((GuidePopupController) session.clickListener).fragment.mPlayHelper.onVideoPause();
        }
    }

    @Override
    public void onVideoComplete() {
        if (session.clickListener != null
                && ((GuidePopupController) session.clickListener).fragment.mCurrentPosition == ownerId) {
            PageTracker.getInstance().reportPageStart(session.adSlot);
        }
        if (AdCacheManager.getInstance().listeners != null) {
            if (session.adRendered && session.adSlot != null) {
                Map<String, Object> map = new HashMap<>();
                map.put(app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 88), session.adSlot.codeId);
                map.put(StringDecoder.decode(new byte[]{}, 52), adSource.getImageUrl3());
                if (extras != null) {
                    map.putAll(extras);
                }
                IDPAdListener listener = AdCacheManager.getInstance().listeners.get(session.adSlot.width);
                if (listener != null) {

                    if (session.clickListener != null
                            && ((GuidePopupController) session.clickListener).fragment.mCurrentPosition == ownerId) {
                        listener.onDPAdPlayContinue(map);
                    }
                }
            }
        }

        if (session.clickListener != null
                && ((GuidePopupController) session.clickListener).fragment.mPlayHelper != null) {
            ((GuidePopupController) session.clickListener).fragment.mPlayHelper.onVideoResume();
        }
    }

    @Override
    public void onVideoClose() {

    }

    @Override
    public void onVideoError() {
        if (session.clickListener != null
                && ((GuidePopupController) session.clickListener).fragment.mCurrentPosition == ownerId) {
            PageTracker.getInstance().reportPageShare(session.adSlot);
        }
        if (AdCacheManager.getInstance().listeners != null && session.adSlot != null) {
            Map<String, Object> map = new HashMap<>();
            map.put(app.decode.Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 192), session.adSlot.codeId);
            map.put(StringDecoder.decode(new byte[]{}, 38), adSource.getImageUrl3());
            if (extras != null) {
                map.putAll(extras);
            }
            IDPAdListener listener = AdCacheManager.getInstance().listeners.get(session.adSlot.width);
            if (listener != null) {

                if (session.clickListener != null
                        && ((GuidePopupController) session.clickListener).fragment.mCurrentPosition == ownerId) {
                    listener.onDPAdPlayComplete(map);
                }

            }
        }
        if (session.clickListener != null
                && ((GuidePopupController) session.clickListener).fragment.mPlayHelper != null) {
            ((GuidePopupController) session.clickListener).fragment.mPlayHelper.onVideoComplete();
        }
    }

    @Override
    public void onVideoProgress(int current, int duration) {

        if (session.clickListener != null
                && ((GuidePopupController) session.clickListener).fragment.mPlayHelper != null) {
            ((GuidePopupController) session.clickListener).fragment.mPlayHelper.onVideoProgress();
        }
    }

    @Override
    public void onVideoProgressMillis(long current, long duration) {

    }
}
