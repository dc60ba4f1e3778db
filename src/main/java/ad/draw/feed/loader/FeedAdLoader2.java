package ad.draw.feed.loader;

import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.HashMap;
import java.util.List;

import ad.cache.task.AdCacheManager;
import ad.cache.task.AdSlotConfig;
import ad.cache.task.PageTracker;
import app.decode.StringDecryptor;
import app.files.TextBuilders;
import app.live.data.StringValue;
import app.util2.Logger2;
import com.t.n.StringDecoder;

public class FeedAdLoader2 extends AbstractTtAdLoader {

    public boolean hasFirstAd;
    public String firstAdToken;

    public FeedAdLoader2(AdSlotConfig adSlotConfig) {
        super(adSlotConfig);
    }

    @Override
    public void loadAd() {
        int mAdWidth = this.slotConfig.height;
        int mAdHeight = this.slotConfig.orientation;
        if (this.slotConfig.height == 0 && this.slotConfig.orientation == 0) {
            mAdWidth = 375;
            mAdHeight = 211;
        }
        AdSlot slot = AdVideoPreloader.createAdSlotBuilder().setCodeId(this.slotConfig.codeId).setSupportDeepLink(true).setImageAcceptedSize(mAdWidth, mAdHeight).setAdCount(3).build();
        this.adNative.loadFeedAd(slot, new TTAdNative.FeedAdListener() {

            @Override // com.bytedance.sdk.openadsdk.TTAdNative.FeedAdListener
            public void onError(int code, String message) {

                FeedAdLoader2.this.loading = false;
                PageTracker.getInstance().reportLoadError(FeedAdLoader2.this.slotConfig, code, message);
                if (AdCacheManager.getInstance().listeners != null) {
                    HashMap<String, Object> data = new HashMap<>();
                    data.put(StringDecryptor.decode(new byte[0], 104), FeedAdLoader2.this.slotConfig.codeId);
                    IDPAdListener listener = AdCacheManager.getInstance().listeners.get(FeedAdLoader2.this.slotConfig.width);
                    if (listener != null) {
                        listener.onDPAdRequestFail(code, message, data);
                    }
                }
                String valiToken = StringDecryptor.decode(new byte[0], 13);
                StringBuilder builder = new StringBuilder();
                builder.append(StringDecryptor.decode(new byte[0], 175));
                builder.append(FeedAdLoader2.this.slotConfig.codeId);
                TextBuilders.appendIntBuiltTwo(new byte[0], 6, builder, code);
                TextBuilders.logErrorWithString(new byte[0], 206, builder, message, valiToken, null);
            }

            @Override // com.bytedance.sdk.openadsdk.TTAdNative.FeedAdListener
            public void onFeedAdLoad(List<TTFeedAd> feed) {

                if (feed.isEmpty()) {
                    FeedAdLoader2.this.loading = false;
                    PageTracker.getInstance().reportPageDepth(FeedAdLoader2.this.slotConfig, 0);
                    Logger2.logWarn(StringDecryptor.decode(new byte[0], 91), StringDecoder.decode(new byte[0], 51) + FeedAdLoader2.this.slotConfig.codeId + StringDecoder.decode(new byte[0], 130), null);
                    return;
                }
                int len = feed.size();
                PageTracker.getInstance().reportPageDepth(FeedAdLoader2.this.slotConfig, len);
                FeedAdLoader2.this.loading = false;
                FeedAdLoader2.this.hasFirstAd = false;
                Logger2.logWarn(StringDecoder.decode(new byte[0], 100), StringDecryptor.decode(new byte[0], 119) + FeedAdLoader2.this.slotConfig.codeId + StringDecoder.decode(new byte[0], 29) + len, null);
                for (TTFeedAd ttFeedAd : feed) {
                    if (!FeedAdLoader2.this.hasFirstAd) {
                        FeedAdLoader2.this.firstAdToken = AdVideoPreloader.getMediaExtraValue(ttFeedAd);
                        FeedAdLoader2.this.hasFirstAd = true;
                    }
                    AdCacheManager.getInstance().cacheAd(FeedAdLoader2.this.slotConfig, new FallbackProvider(ttFeedAd, System.currentTimeMillis()));
                }
                if (AdCacheManager.getInstance().listeners != null) {
                    HashMap<String, Object> data = new HashMap<>();
                    data.put(StringDecoder.decode(new byte[0], 206), FeedAdLoader2.this.slotConfig.codeId);
                    data.put(StringDecryptor.decode(new byte[0], 112), len);
                    data.put(StringDecoder.decode(new byte[0], 22), FeedAdLoader2.this.firstAdToken);
                    IDPAdListener listener = AdCacheManager.getInstance().listeners.get(FeedAdLoader2.this.slotConfig.width);
                    if (listener != null) {
                        listener.onDPAdRequestSuccess(data);
                    }
                }
                StringValue stringValue = new StringValue();
                stringValue.text = FeedAdLoader2.this.slotConfig.codeId;
                stringValue.enqueue();
            }
        });
    }
}
