package app.grid.adapter;

import androidx.annotation.Nullable;

public interface ItemCreator {
    /**
     * @return the item for the given data, or null
     */
    @Nullable
    ItemBinder create(@Nullable final Object data);
}
