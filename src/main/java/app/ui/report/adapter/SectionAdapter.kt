package app.ui.report.adapter

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.base.AppBaseAdapter
import app.binding.component.impl.DateFormatter
import app.binding.component.core.feature.ledger.main.records.impl.Options as RecordRepository
import app.binding.component.impl.SpanBuilder
import app.databinding2.SectionItemBinding
import app.model.values.TransactionRecord
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorbenix.android.R
import com.t.n.StringDecoder

class SectionAdapter : AppBaseAdapter<Pair<String, List<TransactionRecord>>, BaseDataBindingHolder<SectionItemBinding>>(R.layout.z0i) {
    override fun convert(holder: BaseDataBindingHolder<SectionItemBinding>, item: Pair<String, List<TransactionRecord>>) {
        holder.dataBinding?.apply {
            val total = RecordRepository.totalAmount(item.second)
            totalText.text = StringDecoder.decode(byteArrayOf(), 19) + total.toDouble()
            val dayOfWeek = DateFormatter.weekdayOf(item.second[0].timestamp)
            val header = SpanBuilder()
                .initText(item.first + StringDecoder.decode(byteArrayOf(), 178) + dayOfWeek)
                .absoluteSize(13, dayOfWeek)
                .foregroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 79)), dayOfWeek)
                .spannable
            headerText.text = header
            recyclerView.layoutManager = LinearLayoutManager(context)
            val choiceAdapter = ChoiceAdapter()
            recyclerView.adapter = choiceAdapter
            choiceAdapter.setList(item.second)
            if (item.second.isNotEmpty()) choiceAdapter.setSelectedPosition(item.second.size - 1)
        }
    }
}
