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

import app.util2.Logger2;
import ad.cache.task.AdCacheManager;
import ad.cache.task.AdEventHolder;
import ad.cache.task.AdSlotConfig;
import ad.cache.task.AdTask;
import ad.cache.task.NativeAd;
import ad.cache.task.PageTracker;
import app.decode.Base64Decryptor;
import app.files.TextBuilders;

public class BiddingExpressAdLoader extends FeedAdLoader {
    public BiddingExpressAdLoader(AdSlotConfig adSlotConfig) {
        super(adSlotConfig);
    }

    @Override
    public void loadAds() {
    }

    @Override
    public void onLoadSuccess(final AdEventHolder adEventHolder, final AdTask.LoadCallback loadCallback) {
        if (adEventHolder != null && !TextUtils.isEmpty(adEventHolder.slotId)) {
            AdSlot build = this.buildSlotBuilder().withBid(adEventHolder.slotId).build();
            this.adNative.loadNativeExpressAd(build, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(final int n, final String s) {
                    BiddingExpressAdLoader.this.reportLoadError(loadCallback, n, s);
                    final String s2 = StringDecoder.decode(new byte[] {}, 5);
                    final StringBuilder sb = new StringBuilder();
                    sb.append(StringDecoder.decode(new byte[] {}, 143));
                    sb.append(BiddingExpressAdLoader.this.config.codeId);
                    TextBuilders.appendIntPlain(new byte[] {}, 255, sb, n);
                    TextBuilders.logErrorStringBuilt(new byte[] {}, 31, sb, s, s2, null);
                }
                
                @Override
                public void onNativeExpressAdLoad(final List<TTNativeExpressAd> list) {
                    PageTracker.getInstance().reportPageDepth(BiddingExpressAdLoader.this.config, list.size());
                    final String s = Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 192);
                    final StringBuilder sb = new StringBuilder();
                    sb.append(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 127));
                    sb.append(BiddingExpressAdLoader.this.config.codeId);
                    sb.append(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 230));
                    sb.append(list.size());
                    Logger2.logWarn(s, sb.toString(), null);
                    final ArrayList<NativeAd> list2 = new ArrayList<NativeAd>();
                    String mediaExtraValue = "";
                    for (final TTNativeExpressAd tt : list) {
                        final ExpressAdHolder e = new ExpressAdHolder(tt, System.currentTimeMillis());
                        e.lifecycleListener = adEventHolder.listener;
                        list2.add(e);
                        mediaExtraValue = AdVideoPreloader.getMediaExtraValue(tt);
                        final Map copyMediaExtraInfo = AdVideoPreloader.copyMediaExtraInfo(tt);
                        tt.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                            @Override
                            public void onAdClicked(final View view, final int n) {
                                PageTracker.getInstance().reportPageExit(BiddingExpressAdLoader.this.config);
                                Logger2.logWarn(StringDecoder.decode(new byte[] {}, 37), StringDecoder.decode(new byte[] {}, 231), null);
                                if (e != null && e.forwardListener != null) {
                                    e.forwardListener.onLongClick(view, e);
                                }
                                if (AdCacheManager.getInstance().listeners != null) {
                                    final HashMap<String, Object> hashMap = new HashMap<String, Object>();
                                    hashMap.put(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 58), BiddingExpressAdLoader.this.config.codeId);
                                    hashMap.put(StringDecoder.decode(new byte[] {}, 119), AdVideoPreloader.getMediaExtraValue(tt));
                                    if (copyMediaExtraInfo != null) {
                                        hashMap.putAll(copyMediaExtraInfo);
                                    }
                                    final IDPAdListener iDPAdListener = AdCacheManager.getInstance().listeners.get(BiddingExpressAdLoader.this.config.width);
                                    if (iDPAdListener != null) {
                                        iDPAdListener.onDPAdClicked(hashMap);
                                    }
                                }
                            }
                            
                            @Override
                            public void onAdShow(final View view, final int n) {
                                PageTracker.getInstance().reportPageStart(BiddingExpressAdLoader.this.config);
                                Logger2.logWarn(StringDecoder.decode(new byte[] {}, 140), Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 91), null);
                                if (e != null && e.forwardListener != null) {
                                    e.forwardListener.onExposure(e);
                                }
                                if (AdCacheManager.getInstance().listeners != null) {
                                    final HashMap<String, Object> hashMap = new HashMap<String, Object>();
                                    hashMap.put(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 191), BiddingExpressAdLoader.this.config.codeId);
                                    hashMap.put(StringDecoder.decode(new byte[] {}, 215), AdVideoPreloader.getMediaExtraValue(tt));
                                    if (copyMediaExtraInfo != null) {
                                        hashMap.putAll(copyMediaExtraInfo);
                                    }
                                    final IDPAdListener iDPAdListener = AdCacheManager.getInstance().listeners.get(BiddingExpressAdLoader.this.config.width);
                                    if (iDPAdListener != null) {
                                        iDPAdListener.onDPAdShow(hashMap);
                                    }
                                }
                            }
                            
                            @Override
                            public void onRenderFail(final View view, final String s, final int n) {
                                final String s3 = Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 233);
                                final StringBuilder sb = new StringBuilder();
                                TextBuilders.appendIntPlain(new byte[] {}, 9, sb, n);
                                TextBuilders.logErrorWithString(new byte[] {}, 23, sb, s, s3, null);
                                if (e != null && e.forwardListener != null) {
                                    e.forwardListener.onDislike(e, s, n);
                                }
                            }
                            
                            @Override
                            public void onRenderSuccess(final View view, final float n, final float n2) {
                                Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 225), StringDecoder.decode(new byte[] {}, 224), null);
                                if (e != null && e.forwardListener != null) {
                                    e.forwardListener.onAdTouch(e, n, n2);
                                }
                            }
                        });
                        tt.render();
                        tt.setVideoAdListener(new TTNativeExpressAd.ExpressVideoAdListener() {
                            @Override
                            public void onClickRetry() {
                            }
                            
                            @Override
                            public void onProgressUpdate(final long n, final long n2) {
                            }
                            
                            @Override
                            public void onVideoAdComplete() {
                                PageTracker.getInstance().reportPageShare(BiddingExpressAdLoader.this.config);
                                if (AdCacheManager.getInstance().listeners != null) {
                                    final HashMap<String, Object> hashMap = new HashMap<String, Object>();
                                    hashMap.put(StringDecoder.decode(new byte[] {}, 128), BiddingExpressAdLoader.this.config.codeId);
                                    hashMap.put(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 189), AdVideoPreloader.getMediaExtraValue(tt));
                                    if (copyMediaExtraInfo != null) {
                                        hashMap.putAll(copyMediaExtraInfo);
                                    }
                                    final IDPAdListener iDPAdListener = AdCacheManager.getInstance().listeners.get(BiddingExpressAdLoader.this.config.width);
                                    if (iDPAdListener != null) {
                                        iDPAdListener.onDPAdPlayComplete(hashMap);
                                    }
                                }
                            }
                            
                            @Override
                            public void onVideoAdContinuePlay() {
                                PageTracker.getInstance().reportPageContinue(BiddingExpressAdLoader.this.config);
                                if (AdCacheManager.getInstance().listeners != null) {
                                    final HashMap<String, Object> hashMap = new HashMap<String, Object>();
                                    hashMap.put(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 153), BiddingExpressAdLoader.this.config.codeId);
                                    hashMap.put(StringDecoder.decode(new byte[] {}, 123), AdVideoPreloader.getMediaExtraValue(tt));
                                    if (copyMediaExtraInfo != null) {
                                        hashMap.putAll(copyMediaExtraInfo);
                                    }
                                    final IDPAdListener iDPAdListener = AdCacheManager.getInstance().listeners.get(BiddingExpressAdLoader.this.config.width);
                                    if (iDPAdListener != null) {
                                        iDPAdListener.onDPAdPlayContinue(hashMap);
                                    }
                                }
                            }
                            
                            @Override
                            public void onVideoAdPaused() {
                                PageTracker.getInstance().reportPageScroll(BiddingExpressAdLoader.this.config);
                                if (AdCacheManager.getInstance().listeners != null) {
                                    final HashMap<String, Object> hashMap = new HashMap<String, Object>();
                                    hashMap.put(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 167), BiddingExpressAdLoader.this.config.codeId);
                                    hashMap.put(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 140), AdVideoPreloader.getMediaExtraValue(tt));
                                    if (copyMediaExtraInfo != null) {
                                        hashMap.putAll(copyMediaExtraInfo);
                                    }
                                    final IDPAdListener iDPAdListener = AdCacheManager.getInstance().listeners.get(BiddingExpressAdLoader.this.config.width);
                                    if (iDPAdListener != null) {
                                        iDPAdListener.onDPAdPlayPause(hashMap);
                                    }
                                }
                            }
                            
                            @Override
                            public void onVideoAdStartPlay() {
                                PageTracker.getInstance().reportPageResume(BiddingExpressAdLoader.this.config);
                                if (AdCacheManager.getInstance().listeners != null) {
                                    final HashMap<String, Object> hashMap = new HashMap<String, Object>();
                                    hashMap.put(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 100), BiddingExpressAdLoader.this.config.codeId);
                                    hashMap.put(StringDecoder.decode(new byte[] {}, 198), AdVideoPreloader.getMediaExtraValue(tt));
                                    if (copyMediaExtraInfo != null) {
                                        hashMap.putAll(copyMediaExtraInfo);
                                    }
                                    final IDPAdListener iDPAdListener = AdCacheManager.getInstance().listeners.get(BiddingExpressAdLoader.this.config.width);
                                    if (iDPAdListener != null) {
                                        iDPAdListener.onDPAdPlayStart(hashMap);
                                    }
                                }
                            }
                            
                            @Override
                            public void onVideoError(final int n, final int n2) {
                            }
                            
                            @Override
                            public void onVideoLoad() {
                            }
                        });
                    }
                    if (loadCallback != null) {
                        loadCallback.onAdsLoaded(list2);
                    }
                    if (AdCacheManager.getInstance().listeners != null) {
                        final HashMap<String, Object> hashMap = new HashMap<String, Object>();
                        hashMap.put(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 112), BiddingExpressAdLoader.this.config.codeId);
                        hashMap.put(StringDecoder.decode(new byte[] {}, 71), list.size());
                        hashMap.put(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 10), mediaExtraValue);
                        final IDPAdListener iDPAdListener = AdCacheManager.getInstance().listeners.get(BiddingExpressAdLoader.this.config.width);
                        if (iDPAdListener != null) {
                            iDPAdListener.onDPAdRequestSuccess(hashMap);
                        }
                    }
                }
            });
        }
        else {
            this.reportLoadError(loadCallback, 0, StringDecoder.decode(new byte[] {}, 8));
            final String s = StringDecoder.decode(new byte[] {}, 95);
            final StringBuilder sb = new StringBuilder();
            sb.append(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 189));
            sb.append(this.config.codeId);
            TextBuilders.appendIntBuiltTwo(new byte[] {}, 214, sb, 0);
            sb.append(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 243));
            Logger2.logWarn(s, sb.toString(), null);
        }
    }

    public final void reportLoadError(final AdTask.LoadCallback loadCallback, final int n, final String s) {
        if (loadCallback != null) {
            loadCallback.onLoadFailed(n, s);
        }
        PageTracker.getInstance().reportPageError(this.config, n, s);
        if (AdCacheManager.getInstance().listeners != null) {
            final HashMap<String, Object> hashMap = new HashMap<String, Object>();
            hashMap.put(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 249), this.config.codeId);
            final IDPAdListener iDPAdListener = AdCacheManager.getInstance().listeners.get(this.config.width);
            if (iDPAdListener != null) {
                iDPAdListener.onDPAdRequestFail(n, s, hashMap);
            }
        }
    }
    
    @Override
    public void start() {
    }
    
    // Returns the SDK bidding token for this slot.
    @Override
    public String getTag() {
        this.updateAdConfig();
        return TTAdSdk.getAdManager().getBiddingToken(this.buildSlotBuilder().build(), true, 5);
    }
}
