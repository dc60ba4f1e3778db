package app.live.card.holder;

import ad.cache.task.NativeAd;
import app.dp.live.internal.CacheStore.OptionsCallback;

public class FollowActionCallback implements NativeAd.ErrorListener {
    public final AdCardHolder holder;

    public FollowActionCallback(AdCardHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdLoadError(int code, String message) {
        if (this.holder.options != null) {
            ((OptionsCallback) this.holder.options).outer.mAdapter.remove(this.holder.comparator);
        }
    }

    @Override
    public void onAdLoadStart() {

    }

    @Override
    public void onAdLoadEnd() {

    }
}
