/*
 * Requests native express ads: load sends one SDK request per slotConfig.count. Each request asks
 * for three ads with a fixed 640 by 320 image size and a view width from the config or the screen.
 */
package ad.slot.loader;

import com.ttshell.sdk.api.TTObNative;
import com.ttshell.sdk.api.model.TTObSlot;

import ad.cache.task.AdSlotConfig;
import app.cache.live.AppContextHolder;
import app.util2.DisplayUtil;

public class NativeExpressLoader extends BaseAdLoader {
    public NativeExpressLoader(AdSlotConfig config) {
        super(config);
    }

    public final void loadSlot() {
        int width = slotConfig.height;
        int height = slotConfig.orientation;
        // With no configured size, width becomes the screen's short side in dp and height stays 0.
        if (width == 0 && height == 0) {
            DisplayUtil.updateDisplayMetrics(AppContextHolder.context);
            width = DisplayUtil.pxToDp(DisplayUtil.shortSide);
            height = 0;
        }

        final TTObSlot slot = new TTObSlot.Builder()
                .setCodeId(slotConfig.codeId)
                .setSupportDeepLink(true)
                .setObCount(3)
                .setExpressViewAcceptedSize(width, height) //期望模板广告view的size,单位dp
                .setImageAcceptedSize(640, 320)
                .build();
        adNative.loadNativeExpressOb(slot, new TTObNative.NativeExpressObListener() {

        });
    }

    @Override
    public void load() {
        // A count of zero or less sends no request; a count of 2 sends two, each asking for three
        // ads.
        for (int i = 0; i < slotConfig.count; i++) {
            loadSlot();
        }
    }
}
