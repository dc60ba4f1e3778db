/*
 * Handles long presses for one view holder: it forwards the press, with the item at the holder's
 * current position, to the adapter's listener and returns that listener's answer.
 */
package app.ui.recycler;

import android.view.View;

import ui.adapter.ItemDelegate;
import ui.adapter.ItemViewHolder;

public class ItemLongClickListener implements View.OnLongClickListener {

    public final ItemDelegate item;

    public final ItemAdapter adapter;

    public final ItemViewHolder holder;

    public ItemLongClickListener(ItemAdapter adapter, ItemViewHolder holder, ItemDelegate item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View v) {
        int position = holder.getAdapterPosition();

        // Out-of-range positions, such as -1 for an unbound holder, return false so the press is
        // not consumed.
        if (position >= adapter.items.size() || position < 0) {
            return false;
        }

        Object itemData = adapter.items.get(position);

        // Without a listener the press is reported as unhandled.
        boolean ret = false;

        if(adapter.listener != null){
            ret = adapter.listener.onItemLongClick(v, itemData, holder, position);
        }
        return ret;
    }
}
