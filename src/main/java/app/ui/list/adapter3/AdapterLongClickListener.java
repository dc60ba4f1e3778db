/*
 * Long-press handler that bindItem attaches next to the click handler; it checks the holder's
 * position the same way and logs it when the adapter has a listener set.
 */
package app.ui.list.adapter3;

import android.view.View;

import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;
import app.grid.adapter.ItemBinder;
import app.grid.adapter.ItemViewHolder;
import app.util2.Logger2;

public class AdapterLongClickListener implements View.OnLongClickListener {
    public final ItemAdapter adapter;
    public final ItemViewHolder viewHolder;
    public final ItemBinder item;

    public AdapterLongClickListener(ItemAdapter adapter, ItemViewHolder viewHolder, ItemBinder item)
    {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View v)
    {
        int pos = viewHolder.getAdapterPosition();
        if (pos < 0 || pos >= adapter.items.size()) {
            return false;
        }

        adapter.items.get(pos);
        if(adapter.listener != null) {
            // Log the long-pressed position
            Logger2.log(StringDecoder.decode(new byte[]{}, 253),
                    Base64Decryptor.decode(new byte[]{}, 33) + pos, null);
        }
        // Every path returns false, which tells the view the long press was not consumed.
        return false;
    }
}
