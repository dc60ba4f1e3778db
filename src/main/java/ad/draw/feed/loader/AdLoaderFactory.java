package ad.draw.feed.loader;

import com.bytedance.sdk.dp.IDPAdListener;

import ad.cache.task.AdLoader;
import ad.cache.task.AdSlotConfig;
import ad.cache.task.AdTask;

public class AdLoaderFactory implements AdLoader {

    @Override
    public AdTask loadAd(boolean isBidding, int adStyleType, AdSlotConfig slotConfig, IDPAdListener listener) {
        AdTask task = null;
        if (!isBidding) {
            if (adStyleType == 1) {
                task = new ExpressDrawFeedLoader(slotConfig);
            } else if (adStyleType == 2) {
                task = new FeedAdLoader(slotConfig);
            }else if (adStyleType == 3) {
                task = new FeedAdLoader2(slotConfig);
            } else if (adStyleType == 4) {
                task = new DrawFeedAdLoader(slotConfig);
            } else if (adStyleType == 5) {
                task = new RewardVideoLoader(slotConfig);
            }
        } else {
            if (adStyleType == 1) {
                task = new Logger3(slotConfig);
            } else if (adStyleType == 4) {
                task = new AppHolder(slotConfig);
            } else if (adStyleType == 2) {
                task = new BiddingExpressAdLoader(slotConfig);
            } else if (adStyleType == 6) {
                task = new InteractionExpressAdapter(slotConfig);
            }
        }
        return task;
    }
}
