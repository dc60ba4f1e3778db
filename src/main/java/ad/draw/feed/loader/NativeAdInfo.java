package ad.draw.feed.loader;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.Map;

import ad.cache.task.AbstractNativeAd;

public class NativeAdInfo extends AbstractNativeAd {
    public TTNativeAd nativeAd;

    public NativeAdInfo(TTNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public String getImageUrl3() {
        return AdVideoPreloader.getMediaExtraValue(nativeAd);
    }

    @Override
    public Map<String, Object> getExtraInfo() {
        return AdVideoPreloader.copyMediaExtraInfo(nativeAd);
    }
}
