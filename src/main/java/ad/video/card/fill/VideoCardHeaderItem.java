/*
 * Matches PlaceholderRecord items and supplies the header layout resource, binding no data.
 */
package ad.video.card.fill;

import app.config.data.PlaceholderRecord;
import ui.adapter.ItemDelegate;
import ui.adapter.ItemViewHolder;

import com.bytedance.sdk.dp.R;

/**
 * 横版视频卡片header
 */
public class VideoCardHeaderItem extends ItemDelegate {

    /**
     * Calls the superclass.
     */
    public VideoCardHeaderItem() {
    }

    @Override
    public Object createItem() {
        // This returns a layout resource id rather than an inflated view, unlike the empty item.
        return R.layout.ttdp_video_card_item_header;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof PlaceholderRecord;
    }

    @Override
    public void convert(ItemViewHolder holder, Object item, int position) {

    }

}
