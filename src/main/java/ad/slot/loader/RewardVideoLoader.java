/*
 * Requests a reward video ad whose express view is sized from the slot config or, failing that,
 * from the whole screen in dp.
 */
package ad.slot.loader;

import com.ttshell.sdk.api.TTObNative;
import com.ttshell.sdk.api.model.TTObSlot;

import ad.cache.task.AdSlotConfig;
import app.cache.live.AppContextHolder;
import app.util2.DisplayUtil;

public class RewardVideoLoader extends BaseAdLoader {
    public RewardVideoLoader(AdSlotConfig config) {
        super(config);
    }

    /**
     * Returns the builder unbuilt so settings can be added before build; load builds it as is, and
     * unlike the other loaders no ad count is set.
     */
    public TTObSlot.Builder buildSlot() {
        int width = slotConfig.height;
        int height = slotConfig.orientation;
        // Both zero means no configured size: width takes the short screen side and height the
        // long side, giving a portrait full-screen size.
        if (width == 0 && height == 0) {
            DisplayUtil.updateDisplayMetrics(AppContextHolder.context);
            width = DisplayUtil.pxToDp(DisplayUtil.shortSide);
            DisplayUtil.updateDisplayMetrics(AppContextHolder.context);
            height = DisplayUtil.pxToDp(DisplayUtil.longSide);
        }

        return new TTObSlot.Builder()
                .setCodeId(slotConfig.codeId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(width, height);
    }

    @Override
    public void load() {
        TTObSlot slot = buildSlot().build();
        adNative.loadRewardVideoOb(slot, new TTObNative.RewardVideoObListener() {

        });
    }
}
