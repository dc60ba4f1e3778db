/*
 * Binds MeasuredItem rows into the q0a layout. The index field is used as the icon's drawable
 * resource id, and label and hint are passed through toString for the title and subtitle. Taps on
 * the o61 child view come through the adapter's child-click callbacks.
 */
package app.ui.report.adapter

import app.binding.base.AppBaseAdapter
import app.databinding2.ActionButton
import app.model.values.MeasuredItem
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorbenix.android.R

/**
 * 圖文項目適配器 — 每項含圖示、標題、副標題
 */
class ImageTextAdapter : AppBaseAdapter<MeasuredItem, BaseDataBindingHolder<ActionButton>>(R.layout.q0a) {

    init {
        // 注冊子項點擊事件
        addChildClickViewIds(R.id.o61)
    }

    override fun convert(holder: BaseDataBindingHolder<ActionButton>, item: MeasuredItem) {
        // If the holder has no data binding, the row is left unbound.
        holder.dataBinding?.let { binding ->
            // 設置資源ID到圖示ImageView
            binding.icon.setImageResource(item.index)
            // 設置標題文字
            binding.title.text = item.label.toString()
            // 設置副標題文字
            binding.subtitle.text = item.hint.toString()
        }
    }
}
