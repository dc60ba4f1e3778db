package ad.news.loader;

import ad.cache.task.NativeAd;

public class PageLoadCallback implements NativeAd.ErrorListener {
    public final RelatedAdItem owner;
    public final int requestId;
    public PageLoadCallback(RelatedAdItem owner, int requestId) {
        this.owner = owner;
        this.requestId = requestId;
    }

    @Override
    public void onAdLoadStart() {

    }

    @Override
    public void onAdLoadEnd() {

    }

    @Override
    public void onAdLoadError(int i, String s) {
        AdLoaderBase.Host host = owner.itemHolder;
        if (host != null) {
            host.onChildClick(null, requestId);
        }
    }
}
