package app.dp.news.list.holder.impl;

import android.view.View;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

import ad.cache.task.AdSlotConfig;
import app.config.data.Item;

// 新闻列表的 adapter：新闻与广告占位，各由 NewsHolderFactory 给出的 holder 绑定
public class ItemAdapter extends app.ui.list.adapter3.ItemAdapter {

    /** A click on an item's dislike view (a null view: remove the item at once). */
    public interface ItemClickListener {
        void onItemClick(View view, Object data);
    }

    public ItemAdapter(ItemClickListener listener, AdSlotConfig adConfig, DPWidgetNewsParams params, String category) {
        super(new NewsHolderFactory(category, params, listener, adConfig));
    }

    /** The news item of the list with the given id, or null. */
    public Item findItemById(long id) {
        for (Object o : items) {
            if (o instanceof Item && ((Item) o).updatedAt == id) {
                return (Item) o;
            }
        }
        return null;
    }

    /** Takes a disliked item (or a failed ad) out of the list. */
    public void dislike(Object data) {
        remove(data);
    }
}
