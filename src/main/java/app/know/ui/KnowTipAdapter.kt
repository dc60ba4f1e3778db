/*
 * Binds each tip to a card layout that shows its title and content. The content is shown in full
 * or clamped to six lines, depending on the tip's expanded flag.
 */
package app.know.ui

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorbenix.android.R
import com.t.n.StringDecoder
import app.lib.adapter.quick.base.AppBaseAdapter
import app.binding.layout.CardItemBindingBase
import app.db.entity.KnowledgeTip

class KnowTipAdapter : AppBaseAdapter(R.layout.gs8) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Both casts assume the adapter holds only KnowledgeTip items in data-binding holders; any
        // other item throws ClassCastException.
        val dataBindingHolder = holder as BaseDataBindingHolder<*>
        val tip = item as KnowledgeTip
        (dataBindingHolder.dataBinding as CardItemBindingBase?)?.let {
            it.caption.text = tip.title
            it.title.text = tip.content
            // Each branch sets all three views, because a recycled holder keeps whatever the
            // previous item left in them.
            if (tip.expanded) {
                it.title.maxLines = Int.MAX_VALUE
                it.subtitle.text = StringDecoder.decode(byteArrayOf(), 89)
                it.icon.background = context.getDrawable(R.drawable.c2z)
            } else {
                it.title.maxLines = 6
                it.subtitle.text = StringDecoder.decode(byteArrayOf(), 67)
                it.icon.background = context.getDrawable(R.drawable.vuu)
            }
        }
    }
}
