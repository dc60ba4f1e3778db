package adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Binds the view holder for the corresponding [item] and [position]
     */
    abstract fun bind(item: Any?, position: Int)

    open val context: Context get() = itemView.context
}
