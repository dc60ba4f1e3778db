package ad.draw.feed.loader;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.t.n.StringDecoder;

import ad.cache.task.AdCacheManager;
import ad.cache.task.AdSlotConfig;
import ad.cache.task.PageTracker;
import app.cache.live.AppContextHolder;
import app.live.data.StringValue;
import app.util2.DisplayUtil;
import app.util2.Logger2;
import app.decode.Base64Decryptor;
import app.files.TextBuilders;

public class RewardVideoLoader extends AbstractTtAdLoader {
    public boolean loading;

    public RewardVideoLoader(AdSlotConfig config2) {
        super(config2);
    }

    @Override
    public void loadAds() {
        int width = config.width;
        int height;
        // No size configured: use the screen's short and long sides
        if(width == 0 && config.height == 0) {
            DisplayUtil.updateDisplayMetrics(AppContextHolder.context);
            width = DisplayUtil.pxToDp(DisplayUtil.shortSide);
            DisplayUtil.updateDisplayMetrics(AppContextHolder.context);
            height = DisplayUtil.pxToDp(DisplayUtil.longSide);
        }else {
            height = config.height;
        }
        AdSlot adSlot = AdVideoPreloader.createAdSlotBuilder()
                .setCodeId(config.codeId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(width, height)
                .build();
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                RewardVideoLoader.super.loading = false;

                PageTracker.getInstance().reportPageProgress(config, code, message);
                String tag = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 235);
                StringBuilder builder = new StringBuilder();
                builder.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 34));
                builder.append(config.codeId);
                TextBuilders.appendInt(new byte[]{}, 167, builder, code);
                TextBuilders.appendStringAndLog(new byte[]{}, 125, builder, message, tag, null);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
                RewardVideoLoader.super.loading = false;

                loading = false;
                if(rewardVideoAd == null) {
                    PageTracker.getInstance().reportPageDepth(config, 0);
                }else {
                    PageTracker.getInstance().reportPageDepth(config, 1);
                    Logger2.logWarn(StringDecoder.decode(new byte[]{}, 7), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 1) + config.codeId + Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 66), null);
                    if(!loading){
                        AdVideoPreloader.getMediaExtraValue(rewardVideoAd);
                        loading = true;
                    }
                    AdCacheManager.getInstance().cacheAd(config, new RewardVideoAdWrapper(rewardVideoAd, config));
                    StringValue value = new StringValue();
                    value.text = config.codeId;
                    value.enqueue();
                }
            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {

            }
        });
    }
}
