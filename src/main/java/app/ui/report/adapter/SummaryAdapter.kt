package app.ui.report.adapter

import app.binding.base.AppBaseAdapter
import app.databinding2.SummaryItemBinding
import app.model.values.AppContainer as ScoredItem
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorbenix.android.R
import com.t.n.StringDecoder

class SummaryAdapter : AppBaseAdapter<ScoredItem, BaseDataBindingHolder<SummaryItemBinding>>(R.layout.a8t) {
    override fun convert(holder: BaseDataBindingHolder<SummaryItemBinding>, item: ScoredItem) {
        holder.dataBinding?.apply {
            nameText.text = item.name
            scoreText.text = StringDecoder.decode(byteArrayOf(), 175) + item.score
        }
    }
}
