/*
 * Per-type handler for list items: a delegate claims items through isForViewType, creates them and
 * binds data into an ItemViewHolder.
 */
package ui.adapter;

public abstract class ItemDelegate {

    public abstract boolean isForViewType(Object item, int position);

    public abstract Object createItem();

    public abstract void convert(ItemViewHolder holder, Object data, int position);

    public void onViewRecycled(ItemViewHolder holder, Object data, int position) {
    }
}
