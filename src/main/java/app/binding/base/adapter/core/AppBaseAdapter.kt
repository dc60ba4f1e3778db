package app.binding.base.adapter.core

import app.binding.base.adapter.core.views.ItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A single-layout list adapter over items of any type; subclasses fill each row in convert. */
abstract class AppBaseAdapter(layoutId: Int) : BaseQuickAdapter<Any, BaseViewHolder>(layoutId) {

    fun getItems(): List<Any> = data

    fun setItems(items: Collection<Any>?) {
        setList(items)
    }

    fun setItemClickListener(listener: ItemClickListener?) {
        if (listener == null) {
            setOnItemClickListener(null)
        } else {
            setOnItemClickListener { _, view, position -> listener.onItemClick(this, view, position) }
        }
    }
}
