/*
 * Wraps item binders in a fresh non-null list copy; a null input gives an empty list, and the
 * caller's list stays separate.
 */
package app.grid.adapter;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ItemListHolder {
    @NonNull
    public final List<ItemBinder> items;

    public ItemListHolder(List<? extends ItemBinder> dataList) {
        if (null == dataList) {
            items = new ArrayList<>();
        } else {
            items = new ArrayList<>(dataList);
        }
    }
}
