package app.ads.player.control;

import app.decode.Base64Decryptor;
import ad.cache.task.AdCacheManager;
import ad.cache.task.NativeAd;
import ad.cache.task.PageTracker;
import com.bytedance.sdk.dp.IDPAdListener;
import com.t.n.StringDecoder;

import java.util.HashMap;
import java.util.Map;

public class AdPlayListener2 implements NativeAd.VideoListener {

    public final DrawVideoHolder adInfo;
    public final Map extraParams;
    public boolean started;

    public AdPlayListener2(DrawVideoHolder adInfo,Map params) {
        this.adInfo = adInfo;
        this.extraParams = params;
        started = false;
    }

    @Override
    public void onVideoPause() {
        started = true;
        if (adInfo.listener != null && ((GuidePopupController) adInfo.listener).fragment.mCurrentPosition == adInfo.position) {
            PageTracker.getInstance().reportPageResume(adInfo.prevItem);
        }
        if (AdCacheManager.getInstance().listeners != null && adInfo.prevItem != null) {
            Map<String, Object> map = new HashMap<>();
            map.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{},147), adInfo.prevItem.codeId);
            map.put(StringDecoder.decode(new byte[]{},253), adInfo.itemModel.getImageUrl3());
            if (extraParams != null){
                map.putAll(extraParams);
            }
            IDPAdListener listener = AdCacheManager.getInstance().listeners.get(adInfo.prevItem.width);
            if (listener != null) {
                if (adInfo.listener != null && ((GuidePopupController) adInfo.listener).fragment.mCurrentPosition == adInfo.position) {
                    listener.onDPAdPlayStart(map);
                }
            }
        }
    }

    @Override
    public void onVideoResume() {
        PageTracker.getInstance().reportPageScroll(adInfo.prevItem);
        if (AdCacheManager.getInstance().listeners != null && adInfo.prevItem != null) {
            Map<String, Object> map = new HashMap<>();
            map.put(StringDecoder.decode(new byte[]{},173), adInfo.prevItem.codeId);
            map.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{},195), adInfo.itemModel.getImageUrl3());
            if (extraParams != null){
                map.putAll(extraParams);
            }
            IDPAdListener listener = AdCacheManager.getInstance().listeners.get(adInfo.prevItem.width);
            if (listener != null) {
                listener.onDPAdPlayPause(map);
            }
        }
    }

    @Override
    public void onVideoStart() {
    }

    @Override
    public void onVideoProgress(int currentPosition, int duration) {
    }

    @Override
    public void onVideoProgressMillis(long currentPositionMillis, long durationMillis) {
    }

    @Override
    public void onVideoComplete() {
        if (adInfo.listener != null && ((GuidePopupController) adInfo.listener).fragment.mCurrentPosition == adInfo.position) {
            PageTracker.getInstance().reportPageStart(adInfo.prevItem);
        }
        if (AdCacheManager.getInstance().listeners != null && started && adInfo.prevItem != null) {
            Map<String, Object> map = new HashMap<>();
            map.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{},232), adInfo.prevItem.codeId);
            map.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{},207), adInfo.itemModel.getImageUrl3());
            if (extraParams != null){
                map.putAll(extraParams);
            }
            IDPAdListener listener = AdCacheManager.getInstance().listeners.get(adInfo.prevItem.width);
            if (listener != null) {
                if (adInfo.listener != null && ((GuidePopupController) adInfo.listener).fragment.mCurrentPosition == adInfo.position) {
                    listener.onDPAdPlayContinue(map);
                }
            }
        }
    }

    @Override
    public void onVideoError() {
        if (adInfo.listener != null && ((GuidePopupController) adInfo.listener).fragment.mCurrentPosition == adInfo.position) {
            PageTracker.getInstance().reportPageShare(adInfo.prevItem);
        }
        if (AdCacheManager.getInstance().listeners != null && adInfo.prevItem != null) {
            Map<String, Object> map = new HashMap<>();
            map.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{},90), adInfo.prevItem.codeId);
            map.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{},109), adInfo.itemModel.getImageUrl3());
            if (extraParams != null){
                map.putAll(extraParams);
            }
            IDPAdListener listener = AdCacheManager.getInstance().listeners.get(adInfo.prevItem.width);
            if (listener != null) {
                if (adInfo.listener != null && ((GuidePopupController) adInfo.listener).fragment.mCurrentPosition == adInfo.position) {
                    listener.onDPAdPlayComplete(map);
                }
            }
        }
    }

    @Override
    public void onVideoClose() {
    }
}
