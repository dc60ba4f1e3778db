package app.charge.status.sheet

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.dialog.binding.BaseDialogFragment
import app.ui.view.drawable.RoundRectDrawable
import app.charge.status.databinding.SheetBinding
import app.selection.TaskQueue
import app.download.queue.ItemSource
import app.recycle.dao.impl.RecycledItem
import app.navigation.ColorSpanBuilder
import app.ui.text.spans.SpanFormatter
import app.decode.Base64Decryptor
import com.lorbenix.android.R
import com.t.n.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StatusSheet : BaseDialogFragment() {

    private lateinit var binding: SheetBinding
    private val items: MutableList<RecycledItem> = mutableListOf()
    private var status: String = ""
    private var listener: Callback2? = null

    interface Callback2 {
        fun onConfirm()

        fun onCancel()
    }

    companion object {
        fun newInstance(): StatusSheet {
            val fragment = StatusSheet()
            return fragment
        }
    }

    fun setListener(listener: Callback2) {
        this.listener = listener
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = SheetBinding.inflate(inflater, container, false)
        setupViews()
        return binding
    }

    override fun getBackgroundDrawable(): Drawable {
        return RoundRectDrawable(context, 0)
    }

    private fun setupViews() {
        // The status decides which of the two panels is shown
        when (status) {
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 46) -> showContent()
            StringDecoder.decrypt(byteArrayOf(), 235) -> showEmpty()
        }
        binding.dismissButton.setOnClickListener { onDismissClick(it) }
        binding.refreshButton.setOnClickListener { refreshItems(it) }
        binding.confirmButton.setOnClickListener { onConfirmClick(it) }
        if (items.isEmpty()) return
        showStatus(items.size, items[0].mimeType!!)
    }

    private fun onConfirmClick(v: View) {
        listener?.onCancel()
        dismiss()
    }

    private fun showContent() {
        binding.contentView.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE
    }

    private fun showEmpty() {
        binding.emptyView.visibility = View.VISIBLE
        binding.contentView.visibility = View.GONE
    }

    fun setItems(items: List<RecycledItem>?, status: String) {
        this.status = status
        this.items.clear()
        if (items != null) {
            this.items.addAll(items)
        }
    }

    private fun showStatus(size: Int, mimeType: String) {
        val unit = when {
            mimeType.startsWith(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 149)) -> getString(R.string.bqs)

            else -> getString(R.string.ymj)
        }
        val via = when {
            mimeType.startsWith(
                Base64Decryptor.decodeBase64Decrypt(
                    byteArrayOf(), 79
                )
            ) -> getString(R.string.a6o)

            else -> getString(R.string.jsl)
        }
        binding.logger.text = String.format(getString(R.string.kss), via)
        binding.eglSurface.text = String.format(getString(R.string.hec), via)
        ColorSpanBuilder()
        val countText = getString(R.string.cui)
        val countDetailText = getString(R.string.rbv)
        // Highlight the count within each formatted line
        val full1 = String.format(countText, size.toString() + unit)
        val span1 = SpanFormatter.applyColorToParts(
            full1,
            arrayOf<String?>(size.toString() + unit),
            android.graphics.Color.parseColor(StringDecoder.decrypt(byteArrayOf(), 115))
        )
        val full2 = String.format(countDetailText, size.toString() + unit)
        val span2 = SpanFormatter.applyColorToParts(
            full2,
            arrayOf<String?>(size.toString() + unit),
            android.graphics.Color.parseColor(StringDecoder.decrypt(byteArrayOf(), 203))
        )
        binding.countText.text = span1
        binding.detailText.text = span2
    }

    override fun onDismiss() {

    }

    private fun refreshItems(view: View) {
        GlobalScope.launch(Dispatchers.IO) {
            for (c in items) TaskQueue.queue().enqueue(ItemSource(c).createTask())
            withContext(Dispatchers.Main) {
                listener?.onConfirm()
                dismiss()
            }
        }
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }
}
