package ad.cache.task;

public class FeedAd extends AdTask {

    public FeedAd(AdSlotConfig config) {
        super(config);
    }

    @Override
    public void start() {

    }

    @Override
    public void load(AdEventHolder holder, LoadCallback callback) {

    }

    @Override
    public void doStart() {
    }

    @Override
    public void doLoad(AdEventHolder holder, LoadCallback callback) {
    }
}
