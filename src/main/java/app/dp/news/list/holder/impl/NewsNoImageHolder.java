/*
 * Binds a news item that has no image, using the text-only layout and leaving all binding to the
 * base binder.
 */
package app.dp.news.list.holder.impl;

import com.bytedance.sdk.dp.R;

import app.grid.adapter.ItemViewHolder;
import app.config.data.Item;

public class NewsNoImageHolder extends NewsItemBinder {

    public NewsNoImageHolder(Item data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_no_image;
    }

    @Override
    public void bindViews(ItemViewHolder holder) {
        super.bindViews(holder);
    }
}
