package ad.cache.task;

import com.bytedance.sdk.dp.IDPAdListener;

public class FallbackProvider implements AdLoader {
    @Override
    public AdTask loadAd(boolean forRequest, int feedWidth, AdSlotConfig config, IDPAdListener listener) {
        return new FeedAd(config);
    }
}
