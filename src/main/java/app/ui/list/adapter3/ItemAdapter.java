/*
 * RecyclerView adapter that keeps the raw data objects in items and, at the same indices, the
 * ItemBinder models built from them in itemStore. addItems, remove and clearItems change both
 * lists together before notifying RecyclerView, so the two lists must keep the same length and
 * order. A binder's layout id is its view type: onCreateViewHolder inflates that layout, bindItem
 * attaches the click listeners and binds the model, and onViewRecycled unbinds it.
 */
package app.ui.list.adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.grid.adapter.ItemBinder;
import app.grid.adapter.ItemCreator;
import app.grid.adapter.ItemListHolder;
import app.grid.adapter.ItemViewHolder;

public class ItemAdapter extends RecyclerView.Adapter {

    public interface AdapterListener
    {
    }

    public final ItemCreator factory; //模型创建者

    public final ItemListHolder itemStore;  //Item集合
    @NonNull
    public final List<Object> items = new ArrayList<>();  //item数据

    /**
     * The click listeners only check whether this is null to decide whether to log;
     * AdapterListener declares no methods.
     */
    public AdapterListener listener;

    public static class ItemLists {
        @NonNull public List<Object> items;
        @NonNull public List<? extends ItemBinder> models;

        public ItemLists(@NonNull List<Object> items, @NonNull List<? extends ItemBinder> models) {
            this.items = items;
            this.models = models;
        }
    }

    /**
     * Passes each object to factory.create and keeps the object and its model only when the model
     * is not null; null input gives two empty lists. Example: for [a, b, c] where create(b)
     * returns null, items is [a, c] and models is [model(a), model(c)].
     */
    public final ItemLists partition(List<Object> items) {
        if (items == null) {
            return new ItemLists(new ArrayList<>(), new ArrayList<>());
        }

        List<Object> validatedItems = new ArrayList<>();
        List<ItemBinder> itemModels = new ArrayList<>();
        for (Object o : items) {
            ItemBinder model = factory.create(o);
            if (model != null) {
                validatedItems.add(o);
                itemModels.add(model);
            }
        }
        return new ItemLists(validatedItems, itemModels);
    }

    public ItemAdapter(@NonNull ItemCreator factory)
    {
        this.factory = factory;
        // partition(null) returns empty lists, so the adapter starts with no items.
        ItemLists lists = partition(null);
        this.items.addAll(lists.items);
        this.itemStore = new ItemListHolder(lists.models);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return itemStore.items.get(position).getLayoutId();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemViewHolder) holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position,
                                 @NonNull List payloads) {
        bindItem((ItemViewHolder) holder, position, payloads);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);
        // Only the first binder with this layout id gets onItemViewCreated for the new view.
        for (ItemBinder item : itemStore.items) {
            if (item.getLayoutId() == viewType) {
                item.onItemViewCreated(itemView);
                break;
            }
        }
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        ItemViewHolder itemVH = (ItemViewHolder) holder;
        super.onViewRecycled(itemVH);
        if (itemVH.binder != null) {
            itemVH.binder.unbind(itemVH);
        }
    }

    public void bindItem(@NonNull ItemViewHolder itemHolder, int position,
                         @NonNull List<Object> payloads)
    {
        ItemBinder item = itemStore.items.get(position);
        if (item == null) {
            return;
        }

        if(itemHolder != null) {
            itemHolder.itemView.setOnClickListener(new AdapterClickListener(this, itemHolder, item));
            itemHolder.itemView.setOnLongClickListener(new AdapterLongClickListener(this, itemHolder, item));
        }

        // The binder is kept on the holder so that onViewRecycled can later unbind the same model.
        itemHolder.binder = item;
        if (payloads == null || payloads.isEmpty()) {
            item.bind(itemHolder);
        } else {
            item.bind(itemHolder);
        }
    }

    public void clearItems() {
        // The size is read before the lists are cleared so that the removal notice covers the
        // whole old range.
        int size = items.size();

        items.clear();
        itemStore.items.clear();
        notifyItemRangeRemoved(0, size);
    }

    /**
     * 删除item
     */
    public void remove(Object object) {
        // indexOf matches by equals and finds only the first match; the same index is then removed
        // from both lists to keep them aligned.
        int index = items.indexOf(object);
        if (index < 0 || index >= items.size()) {
            return;
        }

        items.remove(index);
        itemStore.items.remove(index);
        notifyItemRemoved(index);
    }

    public int addItems(List<Object> items) {
        int position = this.items.size();
        if ((position < 0) || (position > this.items.size())) {
            return -1;
        }
        if (items == null || items.isEmpty()) {
            return 0;
        }

        // Only objects that get a model are appended, so the returned count and the inserted range
        // can be smaller than the input list.
        ItemLists lists = partition(items);
        this.items.addAll(position, lists.items);
        itemStore.items.addAll(position, lists.models);
        notifyItemRangeInserted(position, lists.models.size());
        return lists.items.size();
    }
}
