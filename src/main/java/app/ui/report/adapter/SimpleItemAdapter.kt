/*
 * Binds CodeLabel rows into the pfh layout. The code field is used as the drawable resource id for
 * the icon, and text is shown as the label.
 */
package app.ui.report.adapter

import app.binding.base.AppBaseAdapter
import app.databinding2.ItemSimpleBinding
import app.model.values.CodeLabel
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorbenix.android.R

/**
 * 簡單項目適配器 — 顯示圖示和標題文字
 */
class SimpleItemAdapter : AppBaseAdapter<CodeLabel, BaseDataBindingHolder<ItemSimpleBinding>>(R.layout.pfh) {

    override fun convert(holder: BaseDataBindingHolder<ItemSimpleBinding>, item: CodeLabel) {
        // A null dataBinding skips the row. Unlike ImageTextAdapter, this adapter registers no
        // child clicks.
        holder.dataBinding?.let { binding ->
            // 設置圖示資源
            binding.icon.setImageResource(item.code)
            // 設置標籤文字
            binding.label.text = item.text
        }
    }
}
