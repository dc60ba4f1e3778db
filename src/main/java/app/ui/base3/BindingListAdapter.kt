/*
 * Recycler adapter whose holders each wrap a data binding made from the item view.
 */
package app.ui.base3

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.base2.BaseRecyclerAdapter

abstract class BindingListAdapter<T> : BaseRecyclerAdapter<T, RecyclerView.ViewHolder>() {

    abstract class BindingViewHolder<T, DB : ViewDataBinding>(view: View) :
        RecyclerView.ViewHolder(view) {
        val binding: DB

        init {
            binding = DataBindingUtil.bind<DB>(view)!!
        }

        abstract fun bind(item: T)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: T) {
        // Every holder this adapter uses must extend BindingViewHolder, or this cast throws.
        val vh = holder as BindingViewHolder<T, *>
        vh.bind(data)
        // Applies the new values now rather than on the next frame, so a recycled row does not
        // show the previous item.
        vh.binding.executePendingBindings()
    }
}
