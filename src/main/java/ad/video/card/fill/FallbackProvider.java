package ad.video.card.fill;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.R;

import app.config.data.Item;
import ui.adapter.ItemDelegate;
import ui.adapter.ItemViewHolder;

/** The video items of a video card: a cover and a title, sized by the card's style. */
public class FallbackProvider extends ItemDelegate {
    public RecyclerView recyclerView;
    public int position;
    public DPWidgetVideoCardParams cardParams;

    @Override
    public Object createItem() {
        return R.layout.ttdp_video_card_item;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof Item;
    }

    @Override
    public void convert(ItemViewHolder holder, Object data, int position) {
        if (holder == null || !(data instanceof Item)) {
            return;
        }
        Item item = (Item) data;
        int cardHeight = cardParams == null ? 0 : cardParams.mCardHeight;
        int width = VideoCardEmptyItem.computeCardWidth(this.position, cardHeight);
        int height = VideoCardEmptyItem.computeCardHeight(this.position, cardHeight);
        ViewGroup.LayoutParams lp = holder.rootView.getLayoutParams();
        if (lp != null) {
            lp.width = width;
            lp.height = height;
            holder.rootView.setLayoutParams(lp);
        }
        holder.setText(R.id.ttdp_video_card_item_tv, item.title);
        String cover = item.segments != null && !item.segments.isEmpty() ? item.segments.get(0).path : null;
        holder.loadImage(R.id.ttdp_video_card_item_iv, cover, width, height);
    }
}
