/*
 * Builds express draw ad requests for the configured code id and loads them through
 * loadExpressDrawVf. Subclasses reuse createDrawSlotBuilder to add a bid or to fetch a bidding
 * token.
 */
package ad.express.loader;

import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;

import ad.cache.task.AdSlotConfig;
import app.cache.live.AppContextHolder;
import app.util2.WindowManagerHelper;

public class ExpressDrawAd extends BaseLoader {
    public ExpressDrawAd(AdSlotConfig config) {
        super(config);
    }

    public VfSlot.Builder createDrawSlotBuilder() {
        // The accepted width is read from config.height and the accepted height from
        // config.orientation, in that order.
        int expressViewAcceptedWidth = config.height;
        int expressViewAcceptedHeight = config.orientation;
        if (expressViewAcceptedWidth == 0 && expressViewAcceptedHeight == 0) {
            // Metrics are refreshed before each side is read, so the fallback uses the current
            // screen: the short side becomes the width and the long side the height, both
            // converted from px to dp.
            WindowManagerHelper.updateDisplayMetrics(AppContextHolder.context);
            expressViewAcceptedWidth = WindowManagerHelper.pxToDp(WindowManagerHelper.shortSide);
            WindowManagerHelper.updateDisplayMetrics(AppContextHolder.context);
            expressViewAcceptedHeight = WindowManagerHelper.pxToDp(WindowManagerHelper.longSide);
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
