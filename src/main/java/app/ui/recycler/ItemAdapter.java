/*
 * Keeps a flat list of arbitrary items and hands layout and binding to delegates held in a
 * registry keyed by view type. getItemViewType picks the key of the last delegate that accepts an
 * item. onCreateViewHolder asks that delegate for a view or layout and attaches click and
 * long-click listeners. onBindViewHolder lets the first accepting delegate fill the holder, and
 * the list-editing methods notify the affected range.
 */
package app.ui.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ui.adapter.ItemDelegate;
import ui.adapter.ItemDelegates;
import ui.adapter.ItemViewHolder;

public abstract class ItemAdapter extends RecyclerView.Adapter {

    public Context context;

    public List<Object> items = new ArrayList<>();

    public ItemDelegates typeRegistry;

    /**
     * This is called from the context constructor to fill the registry; the no-argument
     * constructor leaves the registry empty.
     */
    public abstract List<ItemDelegate> createDelegates();

    public void addItems(List<Object> list) {
        // Null or empty input returns before any notification.
        if (list == null || list.size() == 0) {
            return;
        }
        items.addAll(list);
        notifyItemRangeChanged(items.size() - list.size(), items.size());
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        // Items after the removed one shift down by one, so their range is refreshed: removing
        // position 2 of 5 leaves 4 items and refreshes positions 2 and 3. Removing the last item
        // skips this.
        if (position != items.size()) {
            notifyItemRangeChanged(position, items.size() - position);
        }
    }

    public void insertItem(int position, Object data) {
        items.add(position, data);
        notifyItemInserted(position);
    }

    public ItemAdapter() {
        typeRegistry = new ItemDelegates();
    }

    public ItemAdapter(Context context) {
        this.context = context;
        typeRegistry = new ItemDelegates();

        List<ItemDelegate> delegates = createDelegates();
        typeRegistry.addDelegates(delegates);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // items no delegate claimed fall back to view type 1
        viewType = viewType == -1 ? 1 : viewType;

        ItemViewHolder holder = null;

        // createItem returns either a ready View, used as it is, or a layout resource id, which is
        // inflated against the parent without attaching to it.
        Object layoutResOrView = typeRegistry.delegates.get(viewType).createItem();

        if (layoutResOrView instanceof View) {
            holder = new ItemViewHolder(context, (View) layoutResOrView);
        } else {
            int defaultViewType = ItemViewHolder.VIEW_TYPE_DEFAULT;
            holder = new ItemViewHolder(context, LayoutInflater.from(context).inflate((int) layoutResOrView, parent, false));
        }

        ItemDelegate item = typeRegistry.delegates.get(viewType);

        // The listeners keep the holder rather than a position and read the position at click
        // time, so they follow items that have moved.
        holder.rootView.setOnClickListener(new ItemClickListener(this, holder, item));
        holder.rootView.setOnLongClickListener(new ItemLongClickListener(this, holder, item));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        Object item = items.get(position);
        int adapterPosition = itemHolder.getAdapterPosition();
        int size = typeRegistry.delegates.size();
        // This scans in registry order and binds with the first delegate that accepts the item,
        // whereas getItemViewType scans from the end.
        for (int i = 0; i < size; i++) {
            ItemDelegate delegate = typeRegistry.delegates.valueAt(i);
            if (delegate.isForViewType(item, adapterPosition)) {
                delegate.convert(itemHolder, item, adapterPosition);
                break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        int size = typeRegistry.delegates.size();
        // The type stays -1 when no delegate accepts the item; onCreateViewHolder then uses type
        // 1.
        int viewType = -1;
        // later delegates take precedence
        for (int i = size - 1; i >= 0; i--) {
            if (typeRegistry.delegates.valueAt(i).isForViewType(item, position)) {
                viewType = typeRegistry.delegates.keyAt(i);
                break;
            }
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public OnItemListener listener;

    public interface OnItemListener {

        boolean onItemLongClick(View v, Object item, ItemViewHolder holder, int position);

        void onItemClick(View v, Object item, ItemViewHolder holder, int position);
    }


}
