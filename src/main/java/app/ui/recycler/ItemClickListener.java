/*
 * Handles clicks for one view holder. On each click it reads the holder's current adapter position
 * and ignores positions outside the item list. It reports the item to the adapter's listener if
 * one is set, then passes the holder, data and position to the delegate's onViewRecycled.
 */
package app.ui.recycler;

import android.view.View;

import ui.adapter.ItemDelegate;
import ui.adapter.ItemViewHolder;
import app.sdk.core.common.lib.click.BaseClickListener;

public class ItemClickListener extends BaseClickListener {

    public final ItemDelegate item;

    public final ItemAdapter adapter;

    public final ItemViewHolder holder;

    public ItemClickListener(ItemAdapter adapter, ItemViewHolder holder, ItemDelegate item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onSingleClick(View v) {
        int position = holder.getAdapterPosition();

        // getAdapterPosition gives -1 for a holder that is no longer bound, hence the lower bound.
        if (position >= adapter.items.size() || position < 0) {
            return;
        }

        Object itemData = adapter.items.get(position);

        if (adapter.listener != null) {
            adapter.listener.onItemClick(v, itemData, holder, position);
        }

        item.onViewRecycled(holder, itemData, position);
    }
}
