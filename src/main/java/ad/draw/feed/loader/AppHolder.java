package ad.draw.feed.loader;

import android.text.TextUtils;

import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.text.codec.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ad.cache.task.AdCacheManager;
import ad.cache.task.AdEventHolder;
import ad.cache.task.AdSlotConfig;
import ad.cache.task.AdTask;
import ad.cache.task.NativeAd;
import ad.cache.task.PageTracker;
import app.decode.Base64Decryptor;
import app.files.TextBuilders;
import app.util2.Logger2;

public class AppHolder extends DrawFeedAdLoader {

    public AppHolder(AdSlotConfig slotConfig) {
        super(slotConfig);
    }

    @Override
    public void start() {
    }

    @Override
    public void loadAd() {
    }

    // Returns the bidding token for this draw feed slot.
    @Override
    public String getTag() {
        updateAdConfig();
        return TTAdSdk.getAdManager().getBiddingToken(buildSlotBuilder().build(), false, 9);
    }

    @Override
    public void load(AdEventHolder holder, final AdTask.LoadCallback callback) {
        if (holder == null || TextUtils.isEmpty(holder.slotId)) {
            reportLoadError(callback, 0, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 57));
            String tag = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 74);
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode(new byte[]{}, 231));
            builder.append(slotConfig.codeId);
            TextBuilders.appendDecodedNumber(new byte[]{}, 149, builder, 0);
            Logger2.logWarn(tag, builder.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 143)).toString(), null);
            return;
        }
        final AdSlot adSlot = buildSlotBuilder().withBid(holder.slotId).build();
        adNative.loadDrawFeedAd(adSlot, new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
                if (list.isEmpty()) {
                    PageTracker.getInstance().reportPageDepth(slotConfig, 0);
                    Logger2.logWarn(StringDecoder.decode(new byte[]{}, 26), StringDecoder.decode(new byte[]{}, 165) + slotConfig.codeId + StringDecoder.decode(new byte[]{}, 118), null);
                    return;
                }
                PageTracker.getInstance().reportPageDepth(slotConfig, list.size());
                Logger2.logWarn(StringDecoder.decode(new byte[]{}, 62), StringDecoder.decode(new byte[]{}, 179) + slotConfig.codeId + Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 64) + list.size(), null);
                ArrayList<NativeAd> adList = new ArrayList<>();
                String medExtra = "";
                for (TTDrawFeedAd ttDrawFeedAd : list) {
                    if (ttDrawFeedAd != null) {
                        ttDrawFeedAd.setCanInterruptVideoPlay(true);
                        if (AdVideoPreloader.hasVideoUrl(ttDrawFeedAd)) {
                            AdVideoPreloader.preloadDrawAd(ttDrawFeedAd);
                        }
                    }
                    adList.add(new ConfigDefaults(ttDrawFeedAd, System.currentTimeMillis()));
                    medExtra = AdVideoPreloader.getMediaExtraValue(ttDrawFeedAd);
                }
                if (null != callback) {
                    callback.onAdsLoaded(adList);
                }
                if (AdCacheManager.getInstance().listeners != null) {
                    HashMap<String, Object> extra = new HashMap<>();
                    extra.put(StringDecoder.decode(new byte[]{}, 226), slotConfig.codeId);
                    extra.put(StringDecoder.decode(new byte[]{}, 189), list.size());
                    extra.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 64), medExtra);
                    IDPAdListener listener = AdCacheManager.getInstance().listeners.get(slotConfig.width);
                    if (listener != null) {
                        listener.onDPAdRequestSuccess(extra);
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                reportLoadError(callback, code, message);
                String tag = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 193);
                StringBuilder builder = new StringBuilder();
                builder.append(StringDecoder.decode(new byte[]{}, 45));
                builder.append(slotConfig.codeId);
                TextBuilders.appendDecodedInt(new byte[]{}, 15, builder, code);
                TextBuilders.appendDecodedAndLog(new byte[]{}, 189, builder, message, tag, null);
            }
        });
    }

    public final void reportLoadError(AdTask.LoadCallback callback, int code, String message) {
        if (null != callback) {
            callback.onLoadFailed(code, message);
        }
        PageTracker.getInstance().reportPageProgress(slotConfig, code, message);
        if (AdCacheManager.getInstance().listeners != null) {
            HashMap<String, Object> extra = new HashMap<>();
            extra.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 27), slotConfig.codeId);
            IDPAdListener listener = AdCacheManager.getInstance().listeners.get(slotConfig.width);
            if (listener != null) {
                listener.onDPAdRequestFail(code, message, extra);
            }
        }
    }
}
