package ad.express.loader;

import com.bytedance.sdk.dp.IDPAdListener;

import ad.cache.task.AdLoader;
import ad.cache.task.AdSlotConfig;
import ad.cache.task.AdTask;

public class LoaderFactory implements AdLoader {
    @Override
    public AdTask loadAd(boolean bidding, int adType, AdSlotConfig adSlotConfig, IDPAdListener listener) {
        if (!bidding) {
            if (adType == 1) {
                return new ExpressDrawAd(adSlotConfig);
            } else if (adType == 2) {
                return new NtExpressLoader(adSlotConfig);
            } else if (adType == 3) {
                return new VfListLoader(adSlotConfig);
            } else if (adType == 4) {
                return new DrawListAd(adSlotConfig);
            } else if (adType == 5) {
                return new RewardVideoAd2(adSlotConfig);
            }
        } else if (adType == 1) {
            return new ExpressBidAd(adSlotConfig);
        } else if (adType == 4) {
            return new BiddingLoader(adSlotConfig);
        } else if (adType == 2) {
            return new ExpressNtBidAd(adSlotConfig);
        } else if (adType == 6) {
            return new ItExpressAd(adSlotConfig);
        }
        return null;
    }
}
