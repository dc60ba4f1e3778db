/*
 * Holders bind their views when they are created; each bind casts the holder and hands it the
 * item.
 */
package app.ui.binding3

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder as AsyncListAdapter

abstract class BindingAdapter2<T> : AsyncListAdapter<T, RecyclerView.ViewHolder>() {

    abstract class BindingViewHolder<T, DB: ViewDataBinding>(view: View): RecyclerView.ViewHolder(view) {

        /**
         * This throws if the inflated view's layout is not a data-binding layout.
         */
        val binding: DB = DataBindingUtil.bind(view)!!

        abstract fun bind(item: T)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        @Suppress("UNCHECKED_CAST")
        (holder as BindingViewHolder<T, *>).run {
            bind(item)
            // Applies the values now instead of on the next frame, so a recycled row does not
            // briefly show its old item.
            binding.executePendingBindings()
        }
    }
}
