package app.dp.news.list.holder.impl;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

import ad.cache.task.AdSlotConfig;
import app.grid.adapter.ItemBinder;
import app.grid.adapter.ItemViewHolder;

public abstract class NewsItemBase<T> extends ItemBinder<T> {
    public DPWidgetNewsParams newsParams;
    public ItemAdapter.ItemClickListener config;
    public String dataKey;
    public AdSlotConfig uiConfig;

    public NewsItemBase(T value) {
        super(value);
    }

    @Override
    public void bind(ItemViewHolder holder) {
        bindViews(holder);
    }

    /** Binds the item's views. */
    public void bindViews(ItemViewHolder holder) {
    }

    @Override
    public void onItemClick(ItemViewHolder holder, int position) {
        bindItem(holder, position);
    }

    /** Opens the clicked item. */
    public void bindItem(ItemViewHolder holder, int position) {
    }
}
