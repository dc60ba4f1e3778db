package ad.express.loader;

import com.bykv.vk.openvk.NtExpressAd;
import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;

import java.util.List;

import ad.cache.task.AdCacheManager;
import ad.cache.task.AdSlotConfig;
import app.cache.live.AppContextHolder;
import app.util2.DisplayUtil;

public class NtExpressLoader extends BaseLoader {
    public NtExpressLoader(AdSlotConfig adSlotConfig) {
        super(adSlotConfig);
    }

    public VfSlot.Builder createSlotBuilder() {
        int imageWidth = this.config.height;
        int imageHeight = this.config.orientation;
        if (imageWidth == 0 && imageHeight == 0) {
            // no size configured: fill the short side of the screen, height left to the SDK
            DisplayUtil.updateDisplayMetrics(AppContextHolder.context);
            imageWidth = DisplayUtil.pxToDp(DisplayUtil.shortSide);
            imageHeight = 0;
        }
        return new VfSlot.Builder().setCodeId(this.config.codeId).setSupportDeepLink(true).setAdCount(3)
                .setExpressViewAcceptedSize(imageWidth, imageHeight).setImageAcceptedSize(640, 320);
    }

    @Override
    public void loadAds() {
        for (int i = 0; i < this.config.count; i++) {
            loadNtExpressAd();
        }
    }

    public final void loadNtExpressAd() {
        this.vfNative.loadNtExpressVn(createSlotBuilder().build(),
                new TTVfNative.NtExpressVfListener() {
                    @Override
                    public void onError(int resultCode, String message) {
                        loadCallback.onLoadFailed(resultCode, message);
                    }

                    @Override
                    public void onNtExpressVfLoad(List<NtExpressAd> ad) {
                        if (ad != null && ad.size() > 0) {
                            for (NtExpressAd bAd : ad) {
                                AdCacheManager.getInstance().update(config.codeId, reqId, bAd);
                                if (isDynamicSlot()) {
                                    AdCacheManager.getInstance().addCache(config, bAd);
                                }
                                loadCallback.onAdLoaded(bAd);
                            }
                            return;
                        }
                        onError(0, "no ad");
                    }
                });
    }
}
