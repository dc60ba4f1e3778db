package ad.express.loader;

import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfNativeAd;
import com.bykv.vk.openvk.VfSlot;

import java.util.List;

import ad.cache.task.AdCacheManager;
import ad.cache.task.AdSlotConfig;

public class VfListLoader extends BaseLoader {
    public VfListLoader(AdSlotConfig adSlotConfig) {
        super(adSlotConfig);
    }

    @Override
    public void loadAds() {
        int imageWidth = this.config.height;
        int imageHeight = this.config.orientation;
        if (imageWidth == 0 && imageHeight == 0) {
            imageWidth = 375;
            imageHeight = 211;
        }
        VfSlot vfSlotBuild = new VfSlot.Builder().setCodeId(this.config.codeId).setSupportDeepLink(true).setImageAcceptedSize(imageWidth, imageHeight).setAdCount(3).build();
        this.vfNative.loadVfList(vfSlotBuild, new TTVfNative.VfListListener() {
            @Override
            public void onError(int resultCode, String message) {
                loadCallback.onLoadFailed(resultCode, message);
            }

            @Override
            public void onVfNativeLoad(List<VfNativeAd> ad) {
                if (ad != null && ad.size() > 0) {
                    for (VfNativeAd bAd : ad) {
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
