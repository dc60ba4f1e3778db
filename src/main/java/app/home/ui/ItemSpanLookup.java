/*
 * Grid span rule for the home fragment's list: an item takes one column only when it is a
 * SaveTarget whose type is CardType.GRID, and three otherwise.
 */
package app.home.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import app.save.model.CardType;
import app.save.model.SaveTarget;

/**
 * Decides how many grid columns each item spans.
 */
public final class ItemSpanLookup extends GridLayoutManager.SpanSizeLookup {
    /**
     * The adapter is fetched from the fragment on every span query rather than cached here.
     */
    public final HomeFragment fragment;

    public ItemSpanLookup(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        Object itemInIndex = fragment.getListAdapter().getItem(position);
        SaveTarget saveTarget = itemInIndex instanceof SaveTarget ? (SaveTarget) itemInIndex : null;
        CardType type = saveTarget != null ? saveTarget.getType() : null;
        // Example: a GRID SaveTarget gets 1; a SaveTarget of another type or with a null type, or
        // any non-SaveTarget item including null, gets 3.
        if (type == CardType.GRID) {
            return 1;
        } else {
            return 3;
        }
    }
}
