package adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/**
 * Provides a basic implementation for [RecyclerView.Adapter]
 * @param context The context of the adapter
 * @param items The items of the adapter
 */
abstract class BaseRecyclerAdapter<VH : RecyclerView.ViewHolder, T>(
    val context: Context,
    items: MutableList<T>?
) : RecyclerView.Adapter<VH>() {
    /**
     * The items of the adapter
     */
    var items: MutableList<T>? = items
        private set

    /**
     * The layout inflater
     */
    var inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Determines if the list is empty
     */
    val isEmpty: Boolean get() = itemCount == 0

    /**
     * Gets an item at the given index
     * @param index The index of the item
     * @return The corresponding item at the index or `null` if invalid
     */
    fun getItem(index: Int): T? {
        return if (items != null && index in items!!.indices) {
            items!![index]
        } else null
    }

    override fun getItemCount(): Int {
        return if (items != null) items!!.size else 0
    }

    /**
     * Replaces the items; the previous list is cleared when it differs from [list]
     */
    open fun replaceItems(list: MutableList<T>?) {
        if (items != list) {
            items?.clear()
            items = null
            items = list
        }
        notifyDataSetChanged()
    }

    /**
     * Inserts [list] at [index], or takes a copy of it when there are no items yet
     */
    fun insertItems(index: Int, list: List<T>) {
        val current = items
        if (current != null) {
            current.size
            current.addAll(index, list)
            notifyItemRangeInserted(index, list.size)
        } else {
            val newItems = list.toMutableList()
            items = newItems
            notifyItemRangeInserted(0, newItems.size)
        }
    }

    /**
     * Inserts a single [item] at [index], into a new list when there are no items yet
     */
    open fun insertItem(index: Int, item: T) {
        (items ?: mutableListOf<T>().also { items = it }).add(index, item)
        notifyItemInserted(index)
    }

    /**
     * Appends [list], or takes a copy of it when there are no items yet
     */
    open fun addItems(list: List<T>) {
        val current = items
        if (current != null) {
            val start = current.size
            current.addAll(list)
            notifyItemRangeInserted(start, list.size)
        } else {
            val newItems = list.toMutableList()
            items = newItems
            notifyItemRangeInserted(0, newItems.size)
        }
    }

    /**
     * Removes [item] if present
     * @return The given item
     */
    open fun removeItem(item: T): T? {
        val current = items
        if (current != null) {
            val index = current.indexOf(item)
            if (index >= 0) {
                current.removeAt(index)
                notifyItemRemoved(index)
            }
        }
        return item
    }

    /**
     * Inserts [list] at [index]; an index past the end appends instead
     */
    open fun insertOrAppendItems(index: Int, list: List<T>) {
        val current = items
        if (current != null) {
            var position = index
            if (position >= current.size) {
                position = current.size
                current.addAll(list)
            } else {
                current.addAll(position, list)
            }
            notifyItemRangeInserted(position, list.size)
        } else {
            val newItems = list.toMutableList()
            items = newItems
            notifyItemRangeInserted(0, newItems.size)
        }
    }

    /**
     * Appends a single [item]; does nothing when there are no items
     */
    open fun appendItem(item: T) {
        val current = items
        if (current != null) {
            current.add(item)
            notifyItemInserted(current.size - 1)
        }
    }

    /**
     * Removes the item at [index]
     * @return The removed item or `null` if the index is invalid
     */
    open fun removeItemAt(index: Int): T? {
        val current = items
        if (current != null && index in current.indices) {
            val item = current[index]
            current.removeAt(index)
            notifyItemRemoved(index)
            return item
        }
        return null
    }

    /**
     * Removes all items
     */
    open fun clearItems() {
        items?.clear()
        notifyDataSetChanged()
    }
}
