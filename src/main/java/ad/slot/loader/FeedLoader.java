/*
 * Requests three feed ads per call, with an image size from the slot config or a fixed 375 by 211
 * fallback.
 */
package ad.slot.loader;

import com.ttshell.sdk.api.TTObNative;
import com.ttshell.sdk.api.model.TTObSlot;

import ad.cache.task.AdSlotConfig;

public class FeedLoader extends BaseAdLoader {
    public FeedLoader(AdSlotConfig config) {
        super(config);
    }

    @Override
    public void load() {
        int width = slotConfig.height;
        int height = slotConfig.orientation;
        // The fallback applies only when both values are zero; if just one is zero it reaches the
        // SDK unchanged.
        if (width == 0 && height == 0) {
            width = 375;
            height = 211;
        }

        final TTObSlot slot = new TTObSlot.Builder()
                .setCodeId(slotConfig.codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(width, height)
                .setObCount(3)
                .build();
        //请求原生广告
        adNative.loadFeedOb(slot, new TTObNative.FeedObListener() {

        });
    }
}
