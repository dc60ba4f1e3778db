package ad.draw.feed.loader;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.t.n.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.cache.task.AdCacheManager;
import ad.cache.task.AdEventHolder;
import ad.cache.task.AdSlotConfig;
import ad.cache.task.AdTask;
import ad.cache.task.NativeAd;
import ad.cache.task.PageTracker;
import app.decode.Base64Decryptor;
import app.files.TextBuilders;
import app.util2.Logger2;

public class InteractionExpressAdapter extends AbstractTtAdLoader {
    public InteractionExpressAdapter(AdSlotConfig slotConfig) {
        super(slotConfig);
    }

    public final void reportLoadFailure(AdTask.LoadCallback callback, int code, String message) {
        if (callback != null) {
            callback.onLoadFailed(code, message);
        }
        PageTracker.getInstance().reportPageProgress(slotConfig, code, message);
        if (AdCacheManager.getInstance().listeners != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 232), slotConfig.codeId);
            IDPAdListener listener = AdCacheManager.getInstance().listeners.get(slotConfig.width);
            if (listener != null) {
                listener.onDPAdRequestFail(code, message, map);
            }
        }
    }

    @Override
    public void load(final AdEventHolder holder, final AdTask.LoadCallback callback) {
        if (holder != null && !TextUtils.isEmpty(holder.slotId)) {
            AdSlot slot = buildAdSlotBuilder().withBid(holder.slotId).build();
            adNative.loadInteractionExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    reportLoadFailure(callback, code, message);
                    String tag = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 207);
                    StringBuilder builder = new StringBuilder();
                    builder.append(StringDecoder.decode(new byte[]{}, 196));
                    builder.append(slotConfig.codeId);
                    TextBuilders.appendIntPlain(new byte[]{}, 243, builder, code);
                    TextBuilders.logErrorWithString(new byte[]{}, 129, builder, message, tag, null);
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                    PageTracker.getInstance().reportPageDepth(slotConfig, list.size());
                    Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 26),
                            Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 220) + slotConfig.codeId
                            + StringDecoder.decode(new byte[]{}, 48) + list.size(),
                            null);
                    final ArrayList<NativeAd> holders = new ArrayList<>();
                    String mediaExtra = "";
                    for (final TTNativeExpressAd ad : list) {
                        final ExpressInteractionAd interactionAd = new ExpressInteractionAd(ad, System.currentTimeMillis());
                        interactionAd.lifecycleListener = holder.listener;
                        holders.add(interactionAd);
                        mediaExtra = AdVideoPreloader.getMediaExtraValue(ad);
                        final Map extraInfo = AdVideoPreloader.copyMediaExtraInfo(ad);
                        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, int type) {
                                PageTracker.getInstance().reportPageExit(slotConfig);
                                Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 47),
                                        StringDecoder.decode(new byte[]{}, 204), null);
                                ExpressAdHolder adHolder = interactionAd;
                                if (adHolder != null) {
                                    NativeAd.ClickListener forwardListener = adHolder.forwardListener;
                                    if (forwardListener != null) {
                                        forwardListener.onLongClick(view, adHolder);
                                    }
                                }
                                if (AdCacheManager.getInstance().listeners != null) {
                                    HashMap<String, Object> eventMap = new HashMap<>();
                                    eventMap.put(StringDecoder.decode(new byte[]{}, 101), slotConfig.codeId);
                                    eventMap.put(StringDecoder.decode(new byte[]{}, 235), AdVideoPreloader.getMediaExtraValue(ad));
                                    Map extra = extraInfo;
                                    if (extra != null) {
                                        eventMap.putAll(extra);
                                    }
                                    IDPAdListener dpListener = AdCacheManager.getInstance().listeners.get(slotConfig.width);
                                    if (dpListener != null) {
                                        dpListener.onDPAdClicked(eventMap);
                                    }
                                }
                            }

                            @Override
                            public void onAdDismiss() {
                                Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 16),
                                        StringDecoder.decode(new byte[]{}, 76), null);
                                ExpressAdHolder adHolder = interactionAd;
                                if (adHolder != null) {
                                    NativeAd.InteractionListener forwardListener = adHolder.forwardListener;
                                    if (forwardListener != null) {
                                        forwardListener.onAdDismiss();
                                    }
                                }
                            }

                            @Override
                            public void onAdShow(View view, int type) {
                                PageTracker.getInstance().reportPageView(slotConfig);
                                Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 83),
                                        StringDecoder.decode(new byte[]{}, 223), null);
                                ExpressAdHolder adHolder = interactionAd;
                                if (adHolder != null) {
                                    NativeAd.ClickListener forwardListener = adHolder.forwardListener;
                                    if (forwardListener != null) {
                                        forwardListener.onExposure(adHolder);
                                    }
                                }
                                if (AdCacheManager.getInstance().listeners != null) {
                                    HashMap<String, Object> eventMap = new HashMap<>();
                                    eventMap.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 11), slotConfig.codeId);
                                    eventMap.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 105), AdVideoPreloader.getMediaExtraValue(ad));
                                    Map extra = extraInfo;
                                    if (extra != null) {
                                        eventMap.putAll(extra);
                                    }
                                    IDPAdListener dpListener = AdCacheManager.getInstance().listeners.get(slotConfig.width);
                                    if (dpListener != null) {
                                        dpListener.onDPAdShow(eventMap);
                                    }
                                }
                            }

                            @Override
                            public void onRenderFail(View view, String message, int code) {
                                String tag = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 129);
                                StringBuilder builder = new StringBuilder();
                                TextBuilders.appendIntBuiltTwo(new byte[]{}, 90, builder, code);
                                TextBuilders.logErrorStringBuilt(new byte[]{}, 129, builder, message, tag, null);
                                ExpressAdHolder adHolder = interactionAd;
                                if (adHolder != null) {
                                    NativeAd.InteractionListener forwardListener = adHolder.forwardListener;
                                    if (forwardListener != null) {
                                        forwardListener.onDislike(adHolder, message, code);
                                    }
                                }
                            }

                            @Override
                            public void onRenderSuccess(View view, float width, float height) {
                                Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 231),
                                        Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 155), null);
                                ExpressAdHolder adHolder = interactionAd;
                                if (adHolder != null) {
                                    NativeAd.InteractionListener forwardListener = adHolder.forwardListener;
                                    if (forwardListener != null) {
                                        forwardListener.onAdTouch(adHolder, width, height);
                                    }
                                }
                            }
                        });
                        ad.render();
                    }
                    AdTask.LoadCallback loadCallback = callback;
                    if (loadCallback != null) {
                        loadCallback.onAdsLoaded(holders);
                    }
                    if (AdCacheManager.getInstance().listeners != null) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put(StringDecoder.decode(new byte[]{}, 102), slotConfig.codeId);
                        map.put(StringDecoder.decode(new byte[]{}, 100), list.size());
                        map.put(StringDecoder.decode(new byte[]{}, 165), mediaExtra);
                        IDPAdListener listener = AdCacheManager.getInstance().listeners.get(slotConfig.width);
                        if (listener != null) {
                            listener.onDPAdRequestSuccess(map);
                        }
                    }
                }
            });
        } else {
            reportLoadFailure(callback, 0, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 8));
            String s = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 24);
            StringBuilder builder = new StringBuilder();
            builder.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 196));
            builder.append(slotConfig.codeId);
            TextBuilders.appendIntBuiltTwo(new byte[]{}, 161, builder, 0);
            Logger2.logWarn(s, builder.append(StringDecoder.decode(new byte[]{}, 222)).toString(), null);
        }
    }

    public AdSlot.Builder buildAdSlotBuilder() {
        AdSlotConfig config = slotConfig;
        int expressWidth = config.height;
        int expressHeight;
        // Fall back to 300x300 when no express size is configured
        if (expressWidth == 0 && config.orientation == 0) {
            expressHeight = 300;
            expressWidth = 300;
        } else {
            expressHeight = config.orientation;
        }
        return AdVideoPreloader.createAdSlotBuilder()
                .setCodeId(slotConfig.codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressWidth, expressHeight)
                .setImageAcceptedSize(300, 300);
    }

    public void init() {
    }

    @Override
    public void start() {
    }

    @Override
    public String getTag() {
        updateAdConfig();
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlotBuilder().build(), true, 2);
    }
}
