package app.ui.list.adapter3;

import android.view.View;

import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;
import app.grid.adapter.ItemBinder;
import app.grid.adapter.ItemViewHolder;
import app.util2.Logger2;
import app.sdk.core.common.lib.click.BaseClickListener;

public class AdapterClickListener extends BaseClickListener
{
    public final ItemAdapter adapter;
    public final ItemViewHolder viewHolder;
    public final ItemBinder item;

    public AdapterClickListener(ItemAdapter adapter, ItemViewHolder viewHolder, ItemBinder item)
    {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.item = item;
    }

    @Override
    public void onSingleClick(View v)
    {
        int pos = viewHolder.getAdapterPosition();
        if (pos < 0 || pos >= adapter.items.size()) {
            return;
        }

        adapter.items.get(pos);
        if(adapter.listener != null) {
            // Log the clicked position
            Logger2.log(StringDecoder.decode(new byte[]{}, 95),
                    Base64Decryptor.decode(new byte[]{}, 149) + pos, null);
        }

        item.onItemClick(viewHolder, pos);
    }
}
