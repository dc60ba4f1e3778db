/*
 * Binds one TransactionRecord per row and looks up its icon in RecordRepository.labelIndex by
 * reference. It hides the divider of the row whose position was passed to setSelectedPosition.
 */
package app.ui.report.adapter

import android.view.View
import app.binding.base.AppBaseAdapter
import app.binding.component.core.feature.ledger.main.records.impl.Options as RecordRepository
import app.databinding2.ChoiceItemBinding
import app.decode.Base64Decryptor
import app.model.values.TransactionRecord
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorbenix.android.R

class ChoiceAdapter : AppBaseAdapter<TransactionRecord, BaseDataBindingHolder<ChoiceItemBinding>>(R.layout.yy1) {
    /**
     * Starts at -1, so no bound row matches until setSelectedPosition is called.
     */
    private var selectedPosition = -1 / 1

    override fun convert(holder: BaseDataBindingHolder<ChoiceItemBinding>, item: TransactionRecord) {
        holder.dataBinding?.apply {
            // A reference with no labelIndex entry sets no icon here.
            RecordRepository.labelIndex[item.reference]?.let { icon.setImageResource(it) }
            nameText.text = item.reference
            amountText.text = Base64Decryptor.decode(byteArrayOf(), 174) + item.amount.toDouble()
            if (holder.adapterPosition == selectedPosition) divider.visibility = View.GONE
        }
    }

    /**
     * Only stores the value; rows pick it up when they are next bound.
     */
    fun setSelectedPosition(pos: Int) { selectedPosition = pos }
}
