/*
 * Requests three draw-feed express ads per call, sized from the slot config or, when the config
 * gives no size, from the screen in dp.
 */
package ad.slot.loader;

import com.ttshell.sdk.api.TTObNative;
import com.ttshell.sdk.api.model.TTObSlot;

import ad.cache.task.AdSlotConfig;
import app.cache.live.AppContextHolder;
import app.util2.DisplayUtil;

public class ExpressDrawFeedLoader extends BaseAdLoader {
    public ExpressDrawFeedLoader(AdSlotConfig config) {
        super(config);
    }

    @Override
    public void load() {
        // The config's height and orientation fields serve as the view's width and height. The
        // screen is used only when both are zero; a nonzero width with zero height is passed on as
        // given.
        int width = slotConfig.height;
        int height = slotConfig.orientation;
        if (width == 0 && height == 0) {
            // Metrics are refreshed before each read so both sides reflect the current display.
            DisplayUtil.updateDisplayMetrics(AppContextHolder.context);
            width = DisplayUtil.pxToDp(DisplayUtil.shortSide);
            DisplayUtil.updateDisplayMetrics(AppContextHolder.context);
            height = DisplayUtil.pxToDp(DisplayUtil.longSide);
        }

        final TTObSlot slot = new TTObSlot.Builder()
                .setCodeId(slotConfig.codeId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(width, height)
                .setObCount(3)
                .build();
        //请求原生广告
        adNative.loadExpressDrawFeedOb(slot, new TTObNative.NativeExpressObListener() {

        });
    }
}
