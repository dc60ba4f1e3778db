package ad.draw.feed.loader;

import com.bytedance.sdk.openadsdk.AdSlot;

import ad.cache.task.AdSlotConfig;
import app.cache.live.AppContextHolder;
import app.util2.DisplayUtil;

public class FeedAdLoader extends AbstractTtAdLoader {
    public String slotKey;
    public boolean loaded;

    public FeedAdLoader(AdSlotConfig config2) {
        super(config2);
    }

    public AdSlot.Builder buildSlotBuilder() {
        int width = config.width;
        int height = config.height;

        // No size configured: use the screen's short side as width
        if (height == 0 && width == 0) {
            DisplayUtil.updateDisplayMetrics(AppContextHolder.context);
            width = DisplayUtil.pxToDp(DisplayUtil.shortSide);
            height = 0;
        }
        return AdVideoPreloader.createAdSlotBuilder()
                .setCodeId(config.codeId)
                .setSupportDeepLink(true)
                .setAdCount(3)
                .setExpressViewAcceptedSize(width, height)
                .setImageAcceptedSize(640, 320);
    }

    @Override
    public void loadAds() {
        for (int i = 0; i < config.count; i++) {
            AdSlot slot = buildSlotBuilder().build();
            adNative.loadNativeExpressAd(slot, new ExpressAdLoadListener(this));
        }
    }
}
