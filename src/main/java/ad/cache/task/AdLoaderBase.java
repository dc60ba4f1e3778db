package ad.cache.task;

import java.util.List;

/**
 * The base of the SDK ad loaders (ad.slot.loader, ad.express.loader, ad.draw.feed.loader): an {@link AdTask} whose
 * start and load steps are handed to the hooks the loaders override, under the names each loader family gives them.
 */
public abstract class AdLoaderBase extends AdTask {

    /** The task's slot, as the loaders name it. */
    public AdSlotConfig config;

    /** The callback of the running request load. */
    public LoadCallback loadCallback;

    /** The request id of the bid that the running load answers. */
    public String reqId;

    public AdLoaderBase(AdSlotConfig adSlotConfig) {
        super(adSlotConfig);
        this.config = adSlotConfig;
    }

    /**
     * The callback of the cache loads that {@link #start()} runs: the loaders put what they load into the cache
     * themselves (see {@link #isDynamicSlot()}), so an answer only ends the load; a failure is reported.
     */
    public final LoadCallback cacheCallback = new LoadCallback() {
        @Override
        public void onAdsLoaded(List<NativeAd> list) {
            loading = false;
        }

        @Override
        public void onAdLoaded(Object ad) {
            loading = false;
        }

        @Override
        public void onLoadFailed(int errCode, String message) {
            loading = false;
            PageTracker.getInstance().reportPageProgress(slotConfig, errCode, message);
        }
    };

    @Override
    public void doStart() {
        this.config = this.slotConfig;
        this.loadCallback = this.cacheCallback;
        load();
    }

    @Override
    public void doLoad(AdEventHolder holder, LoadCallback callback) {
        this.config = this.slotConfig;
        this.loadCallback = callback;
        this.reqId = holder.slotId;
        onCallback(holder, callback);
    }

    /** Loads ads into the cache. */
    public void load() {
        loadAd();
    }

    public void loadAd() {
        loadAds();
    }

    public void loadAds() {
    }

    /** Loads ads for a request (a bid) and hands them to its callback. */
    public void onCallback(AdEventHolder holder, LoadCallback callback) {
        onLoadSuccess(holder, callback);
    }

    public void onLoadSuccess(AdEventHolder holder, LoadCallback callback) {
        loadAd(holder, callback);
    }

    public void loadAd(AdEventHolder holder, LoadCallback callback) {
    }

    /** Takes part in the bid with one loaded ad (the SDK stand-ins hand out none). */
    public void bidding(Object ad) {
    }

    /** Whether the running load fills the cache (a load that start() began), not a request's callback. */
    public boolean isDynamicSlot() {
        return this.loadCallback == this.cacheCallback;
    }

    /** The bidding token of the slot, as {@link AdCacheManager#getExtraInfo} hands it on. */
    @Override
    public String getExtraInfo() {
        return getTag();
    }

    public String getTag() {
        return null;
    }
}
