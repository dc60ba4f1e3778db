/*
 * Handles clicks on card items. For a content Item it updates the owner's selection, records the
 * selected index and reports the click to the external draw listener. For a Filler it clears the
 * selection. Long clicks are not consumed.
 */
package ad.video.card.fill;

import android.view.View;

import app.decode.Base64Decryptor;
import app.ui.recycler.ItemAdapter;
import app.config.data.Filler;
import app.config.data.Item;
import ui.adapter.ItemViewHolder;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;

import java.util.HashMap;

/**
 * 横版视频卡片item点击事件监听器
 */
public class VideoCardItemListener implements ItemAdapter.OnItemListener {

    /**
     * 视图
     */
    public final VideoCardView owner;

    public VideoCardItemListener(VideoCardView owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, Object item, ItemViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        // The adapter position minus one is capped at 15, so position 20 passes 15 and position 3
        // passes 2.
        int startIndex = position - 1;
        if (item instanceof Item) {
            Item it = (Item) item;
            VideoCardView.updateSelection(owner, VideoCardView.findItemIndex(owner, it), Math.min(startIndex, 15));

            // 更新选中item
            owner.selectedIndex = owner.items.indexOf(it);

            DPWidgetVideoCardParams cardParams = owner.cardParams;
            if (cardParams != null && cardParams.mListener != null) {
                HashMap<String, Object> map = new HashMap<>();
                // The map's only entry carries the item's updatedAt value under a decoded key.
                map.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 77), it.updatedAt);
                owner.cardParams.mListener.onDPItemClick(map);
            }
        } else if (item instanceof Filler) {
            // A Filler has no backing item, so the selection is updated with null.
            VideoCardView.updateSelection(owner, null, Math.min(startIndex, 15));
        }
    }

    @Override
    public boolean onItemLongClick(View view, Object item, ItemViewHolder holder, int position) {
        return false;
    }

}
