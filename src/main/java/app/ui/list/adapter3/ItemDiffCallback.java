/*
 * DiffUtil callback that compares the adapter's current binder models, as the old list, with a
 * newly partitioned ItemLists, as the new list. Two items match when both binders are non-null and
 * have the same class and layout id. Their contents match when both are non-null, have the same
 * class and hold the same data reference.
 */
package app.ui.list.adapter3;

import androidx.recyclerview.widget.DiffUtil;

import app.grid.adapter.ItemBinder;

public class ItemDiffCallback extends DiffUtil.Callback
{
    public final ItemAdapter adapter;
    public final ItemAdapter.ItemLists lists;

    public ItemDiffCallback(ItemAdapter adapter, ItemAdapter.ItemLists lists)
    {
        this.adapter = adapter;
        this.lists = lists;
    }

    @Override
    public int getNewListSize() {
        return lists.models.size();
    }

    @Override
    public int getOldListSize() {
        return adapter.itemStore.items.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        ItemBinder oldItem = adapter.itemStore.items.get(oldPosition);
        ItemBinder newItem = lists.models.get(newPosition);
        return (oldItem == null || newItem == null) ? false
                : (oldItem.getClass() == newItem.getClass())
                && (oldItem.getLayoutId() == newItem.getLayoutId());
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        ItemBinder oldItem = adapter.itemStore.items.get(oldPosition);
        ItemBinder newItem = lists.models.get(newPosition);
        // data is compared with == rather than equals, so a new object with equal fields counts as
        // changed content.
        return (oldItem == null || newItem == null) ? false
                : (oldItem.getClass() == newItem.getClass())
                && (oldItem.data == newItem.data);
    }
}
