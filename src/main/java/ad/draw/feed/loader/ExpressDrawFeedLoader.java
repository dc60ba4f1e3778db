package ad.draw.feed.loader;

import android.view.View;

import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.t.n.StringDecoder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.cache.task.AdCacheManager;
import ad.cache.task.AdSlotConfig;
import ad.cache.task.PageTracker;
import app.cache.live.AppContextHolder;
import app.decode.Base64Decryptor;
import app.files.TextBuilders;
import app.live.data.StringValue;
import app.util2.DisplayUtil;
import app.util2.Logger2;

public class ExpressDrawFeedLoader extends AbstractTtAdLoader {
    public String materialInfo;
    public boolean adLoaded;

    public ExpressDrawFeedLoader(AdSlotConfig config) {
        super(config);
    }

    public AdSlot.Builder createSlotBuilder() {
        AdSlotConfig val = config;
        int expressViewWidth, expressViewHeight;

        // no size configured: fall back to the screen size in dp
        if(val.height == 0 && val.orientation == 0) {
            DisplayUtil.updateDisplayMetrics(AppContextHolder.context);
            expressViewWidth = DisplayUtil.pxToDp(DisplayUtil.shortSide);
            DisplayUtil.updateDisplayMetrics(AppContextHolder.context);
            expressViewHeight = DisplayUtil.pxToDp(DisplayUtil.longSide);
        } else {
            expressViewWidth = val.orientation;
            expressViewHeight = val.height;
        }

        return AdVideoPreloader.createAdSlotBuilder()
                .setCodeId(config.codeId).setSupportDeepLink(true)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setAdCount(3);
    }

    @Override
    public void loadAd() {
        AdSlot val = createSlotBuilder().build();

        adNative.loadExpressDrawFeedAd(val, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    loading = false;
                    PageTracker.getInstance().reportPageProgress(config, code, message);
                    if(AdCacheManager.getInstance().listeners != null) {
                        HashMap<String, Object> para = new HashMap<>();
                        para.put(StringDecoder.decode(new byte[]{}, 216), config.codeId);
                        IDPAdListener listener = AdCacheManager.getInstance().listeners.get(config.width);

                        if(listener != null) {
                            listener.onDPAdRequestFail(code, message, para);
                        }
                    }

                    String tmp = StringDecoder.decode(new byte[]{}, 99);
                    StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, 99));
                    builder.append(config.codeId);
                    TextBuilders.appendIntBuiltTwo(new byte[]{}, 184, builder, code);
                    TextBuilders.logErrorWithString(new byte[]{}, 252, builder, message, tmp, null);
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    loading = false;
                    adLoaded = false;
                    PageTracker.getInstance().reportLoadSuccess(config, ads.size());
                    Logger2.logWarn(StringDecoder.decode(new byte[]{}, 194), StringDecoder.decode(new byte[]{}, 94) + config.codeId + Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 87) + ads.size(), null);

                    for(TTNativeExpressAd ad : ads) {
                        if(!adLoaded) {
                            materialInfo = AdVideoPreloader.getMediaExtraValue(ad);
                            adLoaded = true;
                        }

                        Map<String, Object> mediaExtraInfo = AdVideoPreloader.copyMediaExtraInfo(ad);
                        ExpressAdHolder adHolder = new ExpressAdHolder(ad, System.currentTimeMillis());
                        AdCacheManager.getInstance().cacheAd(config, adHolder);
                        ad.setExpressInteractionListener(new Express6InteractionListener(adHolder, mediaExtraInfo, ad));
                        ad.render();
                    }

                    if(AdCacheManager.getInstance().listeners != null) {
                        HashMap<String, Object> para = new HashMap<>();
                        para.put(StringDecoder.decode(new byte[]{}, 252), config.codeId);
                        para.put(StringDecoder.decode(new byte[]{}, 214), ads.size());
                        para.put(StringDecoder.decode(new byte[]{}, 146), materialInfo);
                        IDPAdListener listener = AdCacheManager.getInstance().listeners.get(config.width);

                        if(listener != null) {
                            listener.onDPAdRequestSuccess(para);
                        }
                    }

                    StringValue val = new StringValue();
                    val.text = config.codeId;
                    val.enqueue();
                }
            }
        );
    }

    private class Express6InteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
        private ExpressAdHolder adHolder;
        private Map<String, Object> mediaExtraInfo;
        private TTNativeExpressAd ad;

        Express6InteractionListener(ExpressAdHolder adHolder, Map<String, Object> mediaExtraInfo, TTNativeExpressAd ad) {
            this.adHolder = adHolder;
            this.mediaExtraInfo = mediaExtraInfo;
            this.ad = ad;
        }

        @Override
        public void onAdClicked(View view, int type) {
            PageTracker.getInstance().reportPageExit(config);
            String val = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 208);
            Logger2.logWarn(val, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 156), null);

            if(adHolder != null && adHolder.forwardListener != null) {
                adHolder.forwardListener.onLongClick(view, adHolder);
            }

            if(AdCacheManager.getInstance().listeners != null) {
                HashMap<String, Object> para = new HashMap<>();
                para.put(StringDecoder.decode(new byte[]{}, 91), config.codeId);
                para.put(StringDecoder.decode(new byte[]{}, 175), AdVideoPreloader.getMediaExtraValue(ad));

                if(mediaExtraInfo != null) {
                    para.putAll(mediaExtraInfo);
                }

                IDPAdListener listener = AdCacheManager.getInstance().listeners.get(config.width);

                if(listener != null) {
                    listener.onDPAdClicked(para);
                }
            }
        }

        @Override
        public void onAdShow(View view, int type) {
            PageTracker.getInstance().reportPageView(config);
            String val = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 164);
            Logger2.logWarn(val, StringDecoder.decode(new byte[]{}, 205), null);

            if(adHolder != null && adHolder.forwardListener != null) {
                adHolder.forwardListener.onExposure(adHolder);
            }

            if(AdCacheManager.getInstance().listeners != null) {
                HashMap<String, Object> para = new HashMap<>();
                para.put(StringDecoder.decode(new byte[]{}, 1), config.codeId);
                para.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 33), AdVideoPreloader.getMediaExtraValue(ad));

                if(mediaExtraInfo != null) {
                    para.putAll(mediaExtraInfo);
                }

                IDPAdListener listener = AdCacheManager.getInstance().listeners.get(config.width);

                if(listener != null) {
                    listener.onDPAdShow(para);
                }
            }
        }

        @Override
        public void onRenderFail(View view, String msg, int code) {
            String tmp = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 132);
            StringBuilder builder = new StringBuilder();
            TextBuilders.appendIntBuiltTwo(new byte[]{}, 130, builder, code);
            TextBuilders.logErrorStringBuilt(new byte[]{}, 194, builder, msg, tmp, null);

            if(adHolder != null && adHolder.forwardListener != null) {
                adHolder.forwardListener.onDislike(adHolder, msg, code);
            }
        }

        @Override
        public void onRenderSuccess(View view, float width, float height) {
            String s = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 125);
            Logger2.logWarn(s, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 107), null);

            if(adHolder != null && adHolder.forwardListener != null) {
                adHolder.forwardListener.onAdTouch(adHolder, width, height);
            }
        }
    }
}
