/*
 * Subclasses supply one layout id. Each row's holder is a BaseDataBindingHolder over a view
 * inflated from that layout. Child clicks are passed on to the app's own listener type, with this
 * adapter as their source.
 */
package app.lib.adapter.quick.base

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.lib.adapter.quick.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.util.getItemView

/** Single-layout list adapter whose rows are data-bound ([BaseDataBindingHolder]). */
abstract class AppBaseAdapter(private val layoutId: Int) : BaseQuickAdapter<Any, BaseViewHolder>(layoutId) {

    /**
     * Replacing the default holder creation lets rows reach their binding through the holder.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseDataBindingHolder<ViewDataBinding>(parent.getItemView(layoutId))

    fun setOnItemChildClickListener(listener: OnItemChildClickListener) {
        // The library's adapter argument is dropped and replaced with this, so listeners receive
        // the AppBaseAdapter type.
        setOnItemChildClickListener { _, view: View, position -> listener.onItemChildClick(this, view, position) }
    }
}
