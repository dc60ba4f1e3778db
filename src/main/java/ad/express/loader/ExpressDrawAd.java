package ad.express.loader;

import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;

import ad.cache.task.AdSlotConfig;
import app.cache.live.AppContextHolder;
import app.util2.DisplayUtil;

public class ExpressDrawAd extends BaseLoader {
    public ExpressDrawAd(AdSlotConfig config) {
        super(config);
    }

    public VfSlot.Builder createDrawSlotBuilder() {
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
                .setExpressViewAcceptedSize(expressViewAcceptedWidth,expressViewAcceptedHeight)
                .setAdCount(3);
    }

    @Override
    public void loadAds() {
        VfSlot adSlot = createDrawSlotBuilder().build();
        vfNative.loadExpressDrawVf(adSlot, new TTVfNative.NtExpressVfListener() {});
    }
}
