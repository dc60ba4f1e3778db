/*
 * Keeps one provider per view type in a sparse array. getItemViewType picks the type, the matching
 * provider creates the holder and binds each item, and a click listener is attached to each holder
 * when it is created. When a new list is submitted, items are compared with equals both as the
 * same item and as the same contents.
 */
package app.adapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.adapter.provider.ItemProvider
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * List adapter whose items are drawn by [ItemProvider]s, one per view type; an item names its view type
 * through [MultiItemEntity]. Clicks on an item go to the listener with the item and its position.
 */
open class Logger3<T : Any> : ListAdapter<T, BaseViewHolder>(SameItem()) {

    private val providers = SparseArray<ItemProvider<T>>()
    private var itemClickListener: ((T, Int) -> Unit)? = null

    fun addItemProvider(provider: ItemProvider<T>) {
        providers.put(provider.getItemViewType(), provider)
    }

    fun setOnItemClickListener(listener: (T, Int) -> Unit) {
        itemClickListener = listener
    }

    public override fun getItem(position: Int): T = super.getItem(position)

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Items that are not MultiItemEntity take the type of the provider with the smallest view
        // type, since keyAt(0) of a sparse array is its lowest key.
        return if (item is MultiItemEntity) item.itemType else providers.keyAt(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = providers.get(viewType).onCreateViewHolder(parent, viewType)
        holder.itemView.setOnClickListener {
            // The position is read at click time because the holder may have moved since binding.
            // NO_POSITION means the item is being removed or is not laid out yet.
            val position = holder.bindingAdapterPosition
            if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                itemClickListener?.invoke(getItem(position), position)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        providers.get(holder.itemViewType).convert(holder, getItem(position))
    }

    private class SameItem<T : Any> : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

        @android.annotation.SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
    }
}
