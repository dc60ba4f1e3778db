package adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder<T, DB : ViewDataBinding>(val binding: DB) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Binds the view holder for the corresponding [item] and [position]
     */
    abstract fun bind(item: T, position: Int)

    open val context: Context get() = itemView.context
}
