/*
 * Holder that creates its data binding once, then has subclasses fill it for each item and applies
 * it at once.
 */
package app.base.common.ui.list.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * 基于DataBinding的ViewHolder
 */

abstract class BindingViewHolder<T, DB : ViewDataBinding>(view: View): BaseViewHolder2<T>(view) {
    val binding: DB = DataBindingUtil.bind<DB>(view)!!
    override fun bind(item: T) {
        bindItem(item)
        // Runs pending bindings now, so the row shows this item before layout rather than on a
        // later frame.
        binding.executePendingBindings()
    }
    abstract fun bindItem(item: T)
}
