package ad.draw.feed.loader;

import android.view.View;

import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;
import app.files.TextBuilders;
import app.live.data.StringValue;
import app.util2.Logger2;

import ad.cache.task.AdCacheManager;
import ad.cache.task.PageTracker;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 信息流模板广告加载监听器
 */
public class ExpressAdLoadListener implements TTAdNative.NativeExpressAdListener {
    public final FeedAdLoader adSlot;

    /**
     * Constructor
     * @param adSlot 广告位
     */
    public ExpressAdLoadListener(FeedAdLoader adSlot) {
        this.adSlot = adSlot;
    }

    /**
     * 加载失败
     *
     * @param code    错误码
     * @param message 错误信息
     */
    @Override
    public void onError(int code, String message) {
        adSlot.loading = false;
        PageTracker.getInstance().reportPageProgress(adSlot.config, code, message);
        if (AdCacheManager.getInstance().listeners != null) {
            HashMap<String, Object> extra = new HashMap<>();
            extra.put(StringDecoder.decode(new byte[]{}, 119), adSlot.config.codeId);
            IDPAdListener adListener = AdCacheManager.getInstance().listeners.get(adSlot.config.width);
            if (adListener != null) {
                adListener.onDPAdRequestFail(code, message, extra);
            }
        }
        String tag = Base64Decryptor.decode(new byte[]{}, 75);
        StringBuilder builder = new StringBuilder();
        builder.append(Base64Decryptor.decode(new byte[]{}, 119));
        builder.append(adSlot.config.codeId);
        TextBuilders.appendCode(new byte[]{}, 147, builder, code);
        TextBuilders.appendMessageAndLog(new byte[]{}, 206, builder, message, tag, null);
    }

    /**
     * 广告列表加载成功
     *
     * @param ads 广告数组
     */
    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        adSlot.loading = false;
        adSlot.loaded = false;
        PageTracker.getInstance().reportPageDepth(adSlot.config, ads.size());
        Logger2.logWarn(Base64Decryptor.decode(new byte[]{}, 84),
                Base64Decryptor.decode(new byte[]{}, 229) + adSlot.config.codeId
                + Base64Decryptor.decode(new byte[]{}, 11) + ads.size(), null);
        for (TTNativeExpressAd ad : ads) {
            // 以首个广告的 media extra 作为 slot key
            if (!adSlot.loaded) {
                adSlot.slotKey = AdVideoPreloader.getMediaExtraValue(ad);
                adSlot.loaded = true;
            }
            Map mediaExtra = AdVideoPreloader.copyMediaExtraInfo(ad);
            ExpressAdHolder holder = new ExpressAdHolder(ad, System.currentTimeMillis());
            AdCacheManager.getInstance().cacheAd(adSlot.config, holder);
            ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    Logger2.logWarn(Base64Decryptor.decode(new byte[]{}, 57),
                            Base64Decryptor.decode(new byte[]{}, 59) + adSlot.config.codeId, null);
                    if (holder != null && holder.forwardListener != null) {
                        holder.forwardListener.onAdTouch(holder, width, height);
                    }
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    String tag = StringDecoder.decode(new byte[]{}, 237);
                    StringBuilder builder = new StringBuilder();
                    TextBuilders.appendErrorCode(new byte[]{}, 240, builder, code);
                    TextBuilders.appendErrorMessageAndLog(new byte[]{}, 162, builder, msg, tag, null);
                    if (holder != null && holder.forwardListener != null) {
                        holder.forwardListener.onDislike(holder, msg, code);
                    }
                }

                @Override
                public void onAdClicked(View view, int type) {
                    PageTracker.getInstance().reportPageExit(adSlot.config);
                    Logger2.logWarn(StringDecoder.decode(new byte[]{}, 127),
                            StringDecoder.decode(new byte[]{}, 226), null);
                    if (holder != null && holder.forwardListener != null) {
                        holder.forwardListener.onLongClick(view, holder);
                    }
                    if (AdCacheManager.getInstance().listeners != null) {
                        HashMap<String, Object> tt_extra = new HashMap<>();
                        tt_extra.put(Base64Decryptor.decode(new byte[]{}, 199), adSlot.config.codeId);
                        tt_extra.put(Base64Decryptor.decode(new byte[]{}, 253), AdVideoPreloader.getMediaExtraValue(ad));
                        if (mediaExtra != null) {
                            tt_extra.putAll(mediaExtra);
                        }
                        IDPAdListener adListener = AdCacheManager.getInstance().listeners.get(adSlot.config.width);
                        if (adListener != null) {
                            adListener.onDPAdClicked(tt_extra);
                        }
                    }
                }

                @Override
                public void onAdShow(View view, int type) {
                    PageTracker.getInstance().reportPageView(adSlot.config);
                    Logger2.logWarn(Base64Decryptor.decode(new byte[]{}, 234),
                            Base64Decryptor.decode(new byte[]{}, 61), null);
                    if (holder != null && holder.forwardListener != null) {
                        holder.forwardListener.onExposure(holder);
                    }
                    if (AdCacheManager.getInstance().listeners != null) {
                        HashMap<String, Object> tt_extra = new HashMap<>();
                        tt_extra.put(StringDecoder.decode(new byte[]{}, 78), adSlot.config.codeId);
                        tt_extra.put(Base64Decryptor.decode(new byte[]{}, 56), AdVideoPreloader.getMediaExtraValue(ad));
                        if (mediaExtra != null) {
                            tt_extra.putAll(mediaExtra);
                        }
                        IDPAdListener adListener = AdCacheManager.getInstance().listeners.get(adSlot.config.width);
                        if (adListener != null) {
                            adListener.onDPAdShow(tt_extra);
                        }
                    }
                }
            });
            ad.render();
            ad.setVideoAdListener(new TTNativeExpressAd.ExpressVideoAdListener() {
                @Override
                public void onVideoLoad() {

                }

                @Override
                public void onVideoError(int code, int extra) {

                }

                @Override
                public void onVideoAdStartPlay() {
                    PageTracker.getInstance().reportPageResume(adSlot.config);
                    if (AdCacheManager.getInstance().listeners != null) {
                        HashMap<String, Object> tt_extra = new HashMap<>();
                        tt_extra.put(Base64Decryptor.decode(new byte[]{}, 14), adSlot.config.codeId);
                        tt_extra.put(StringDecoder.decode(new byte[]{}, 210), AdVideoPreloader.getMediaExtraValue(ad));
                        if (mediaExtra != null) {
                            tt_extra.putAll(mediaExtra);
                        }
                        IDPAdListener adListener = AdCacheManager.getInstance().listeners.get(adSlot.config.width);
                        if (adListener != null) {
                            adListener.onDPAdPlayStart(tt_extra);
                        }
                    }
                }

                @Override
                public void onVideoAdPaused() {
                    PageTracker.getInstance().reportPageScroll(adSlot.config);
                    if (AdCacheManager.getInstance().listeners != null) {
                        HashMap<String, Object> tt_extra = new HashMap<>();
                        tt_extra.put(Base64Decryptor.decode(new byte[]{}, 39), adSlot.config.codeId);
                        tt_extra.put(StringDecoder.decode(new byte[]{}, 253), AdVideoPreloader.getMediaExtraValue(ad));
                        if (mediaExtra != null) {
                            tt_extra.putAll(mediaExtra);
                        }
                        IDPAdListener adListener = AdCacheManager.getInstance().listeners.get(adSlot.config.width);
                        if (adListener != null) {
                            adListener.onDPAdPlayPause(tt_extra);
                        }
                    }
                }

                @Override
                public void onVideoAdContinuePlay() {
                    PageTracker.getInstance().reportPageStart(adSlot.config);
                    if (AdCacheManager.getInstance().listeners != null) {
                        HashMap<String, Object> tt_extra = new HashMap<>();
                        tt_extra.put(Base64Decryptor.decode(new byte[]{}, 172), adSlot.config.codeId);
                        tt_extra.put(Base64Decryptor.decode(new byte[]{}, 216), AdVideoPreloader.getMediaExtraValue(ad));
                        if (mediaExtra != null) {
                            tt_extra.putAll(mediaExtra);
                        }
                        IDPAdListener adListener = AdCacheManager.getInstance().listeners.get(adSlot.config.width);
                        if (adListener != null) {
                            adListener.onDPAdPlayContinue(tt_extra);
                        }
                    }
                }

                @Override
                public void onProgressUpdate(long current, long duration) {

                }

                @Override
                public void onVideoAdComplete() {
                    PageTracker.getInstance().reportPageShare(adSlot.config);
                    if (AdCacheManager.getInstance().listeners != null) {
                        HashMap<String, Object> tt_extra = new HashMap<>();
                        tt_extra.put(StringDecoder.decode(new byte[]{}, 147), adSlot.config.codeId);
                        tt_extra.put(StringDecoder.decode(new byte[]{}, 151), AdVideoPreloader.getMediaExtraValue(ad));
                        if (mediaExtra != null) {
                            tt_extra.putAll(mediaExtra);
                        }
                        IDPAdListener adListener = AdCacheManager.getInstance().listeners.get(adSlot.config.width);
                        if (adListener != null) {
                            adListener.onDPAdPlayComplete(tt_extra);
                        }
                    }
                }

                @Override
                public void onClickRetry() {

                }
            });
        }
        if (AdCacheManager.getInstance().listeners != null) {
            HashMap<String, Object> extra = new HashMap<>();
            extra.put(Base64Decryptor.decode(new byte[]{}, 55), adSlot.config.codeId);
            extra.put(StringDecoder.decode(new byte[]{}, 39), ads.size());
            extra.put(Base64Decryptor.decode(new byte[]{}, 51), adSlot.slotKey);
            IDPAdListener adListener = AdCacheManager.getInstance().listeners.get(adSlot.config.width);
            if (adListener != null) {
                adListener.onDPAdRequestSuccess(extra);
            }
        }
        StringValue codeId = new StringValue();
        codeId.text = adSlot.config.codeId;
        codeId.enqueue();
    }
}
