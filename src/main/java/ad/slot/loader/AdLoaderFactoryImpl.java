package ad.slot.loader;

import com.bytedance.sdk.dp.IDPAdListener;

import ad.cache.task.AdLoaderBase;
import ad.cache.task.AdLoader;
import ad.cache.task.AdSlotConfig;

public class AdLoaderFactoryImpl implements AdLoader {
    @Override
    public AdLoaderBase loadAd(boolean bannerType, int type, AdSlotConfig config, IDPAdListener listener) {
        AdLoaderBase loader = null;
        if (type == 1) {
            loader = new ExpressDrawFeedLoader(config);
        } else if (type == 2) {
            loader = new NativeExpressLoader(config);
        } else if (type == 3) {
            loader = new FeedLoader(config);
        } else if (type == 5) {
            loader = new RewardVideoLoader(config);
        }
        return loader;
    }
}
