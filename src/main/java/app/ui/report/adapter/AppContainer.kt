package app.ui.report.adapter

import android.widget.ImageView
import android.widget.TextView
import app.binding.base.adapter.core.AppBaseAdapter
import app.model.values.CodeLabel
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorbenix.android.R

/** The ledger's categories: a grid of icon and name, one a record is filed under. */
class AppContainer : AppBaseAdapter(R.layout.item_ledger_label) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val label = item as CodeLabel
        holder.getView<ImageView>(R.id.icon).setImageResource(label.code)
        holder.getView<TextView>(R.id.title).text = label.text
    }
}
