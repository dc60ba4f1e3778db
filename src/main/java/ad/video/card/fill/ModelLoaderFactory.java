package ad.video.card.fill;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.R;

import ad.cache.task.AdCacheManager;
import ad.cache.task.AdSlotConfig;
import ad.cache.task.NativeAd;
import ad.cache.task.SdkHelper;
import app.config.data.Stub;
import ui.adapter.ItemDelegate;
import ui.adapter.ItemViewHolder;

/** The ad places of a video card: each shows the next ad of the card's slot from the ad cache. */
public class ModelLoaderFactory extends ItemDelegate {
    /** The card's style (its layout mode), which sizes the places. */
    public static int position;
    public RecyclerView recyclerView;
    public DPWidgetVideoCardParams cardParams;
    public VideoCardAdapter.ItemCallback callback;
    public AdSlotConfig slotConfig;

    @Override
    public Object createItem() {
        return R.layout.ttdp_video_card_item_ad;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof Stub;
    }

    @Override
    public void convert(ItemViewHolder holder, Object data, int adapterPosition) {
        if (holder == null) {
            return;
        }
        FrameLayout frame = holder.findView(R.id.ttdp_video_card_item_ad_frame);
        NativeAd ad = AdCacheManager.getInstance().pollAd(slotConfig);
        if (ad == null || frame == null) {
            return;
        }
        int cardHeight = cardParams == null ? 0 : cardParams.mCardHeight;
        frame.getLayoutParams().width = VideoCardEmptyItem.computeCardWidth(position, cardHeight);
        frame.getLayoutParams().height = VideoCardEmptyItem.computeCardHeight(position, cardHeight);
        View adView = ad.getAdView();
        if (adView != null) {
            frame.removeAllViews();
            frame.addView(adView);
            SdkHelper.centerChild(frame);
        }
    }
}
