package ad.video.card.fill;

import com.bytedance.sdk.dp.R;

import app.config.data.Blank;
import ui.adapter.ItemDelegate;
import ui.adapter.ItemViewHolder;

/** The card list's load entry (the Blank item the card puts before its items): a load mark and its text. */
public class Resource extends ItemDelegate {
    @Override
    public Object createItem() {
        return R.layout.ttdp_video_card_item_footer;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof Blank;
    }

    @Override
    public void convert(ItemViewHolder holder, Object item, int position) {
    }
}
