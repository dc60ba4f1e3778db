package app.live.card.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.DPWidgetLiveCardParams;
import com.bytedance.sdk.dp.R;

import ad.cache.task.AdCacheManager;
import ad.cache.task.AdSlotConfig;
import ad.cache.task.NativeAd;
import app.config.data.Item;
import app.dp.live.internal.Options;
import app.grid.adapter.ItemBinder;
import app.grid.adapter.ItemViewHolder;
import app.util2.BoundedLinkedMap;

/**
 * The ad row of the live card list: it shows a native ad of the card's ad place, taken from the ad cache, and keeps
 * which ad it shows; with no ad (no fill) it asks its list to take the row off (FollowActionCallback).
 */
public class AdCardHolder extends ItemBinder<Item> {
    public final DPWidgetLiveCardParams params;
    public final AdSlotConfig adRequest;
    public final BoundedLinkedMap<AdCardHolder, NativeAd> shownAds;
    public final Options options;
    public final Item comparator;

    public AdCardHolder(Item item, DPWidgetLiveCardParams params, AdSlotConfig adRequest,
                        BoundedLinkedMap<AdCardHolder, NativeAd> shownAds, Options options) {
        super(item);
        this.params = params;
        this.adRequest = adRequest;
        this.shownAds = shownAds;
        this.options = options;
        this.comparator = item;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_live_card;
    }

    @Override
    public void bind(ItemViewHolder viewHolder) {
        FrameLayout frame = (FrameLayout) viewHolder.findView(R.id.ttdp_live_card_item_frame);
        frame.removeAllViews();
        NativeAd ad = AdCacheManager.getInstance().pollAd(adRequest);
        View adView = ad == null ? null : ad.getAdView();
        if (adView == null) {
            new FollowActionCallback(this).onAdLoadError(-1, null);
            return;
        }
        shownAds.put(this, ad);
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        frame.addView(adView);
        ad.render();
    }
}
