package ad.express.loader;

import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;

import ad.cache.task.AdSlotConfig;
import app.cache.live.AppContextHolder;
import app.util2.DisplayUtil;

public class RewardVideoAd2 extends BaseLoader {
    public RewardVideoAd2(AdSlotConfig config) {
        super(config);
    }

    @Override
    public void loadAds() {
        VfSlot adSlot = createRewardSlotBuilder().build();
        vfNative.loadRdVideoVr(adSlot, new TTVfNative.RdVideoVfListener() {});
    }

    public VfSlot.Builder createRewardSlotBuilder() {
        int expressViewAcceptedWidth = config.height;
        int expressViewAcceptedHeight = config.orientation;
        if (expressViewAcceptedWidth == 0 && expressViewAcceptedHeight == 0) {
            DisplayUtil.updateDisplayMetrics(AppContextHolder.context);
            expressViewAcceptedWidth = DisplayUtil.pxToDp(DisplayUtil.shortSide);
            DisplayUtil.updateDisplayMetrics(AppContextHolder.context);
            expressViewAcceptedHeight = DisplayUtil.pxToDp(DisplayUtil.longSide);
        }
        return new VfSlot.Builder()
                .setCodeId(config.codeId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(expressViewAcceptedWidth,expressViewAcceptedHeight);
    }
}
