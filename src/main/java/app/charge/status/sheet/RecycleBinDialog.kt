package app.charge.status.sheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import app.cards.holder.ImageCardAdapter
import app.charge.status.databinding.PlayerEventSource
import app.dialog.binding.BaseDialogFragment
import app.list.adapter.ItemAdapter as AdCallbackHub
import app.media.model.ConnectionInfo
import app.navigation.EventTracker
import app.ui.base2.BaseRecyclerAdapter
import app.ui.text.spans.DisplayHelper
import app.ui.view.drawable.InsetColorDrawable

class RecycleBinDialog : BaseDialogFragment() {
    private lateinit var binding: PlayerEventSource
    private val items = mutableListOf<ConnectionInfo>()
    private val adapterLazy = lazy {
        AdCallbackHub().also {
            val adapter = ImageCardAdapter()
            adapter.clickListener = (object : BaseRecyclerAdapter.OnItemClickListener<ConnectionInfo> {
                override fun onItemClick(v: View, position: Int, item: ConnectionInfo) {
                    EventTracker.reportWithSuffix(item.url)
                    dismiss()
                    if (item.category.isNotEmpty()) {
                        listener?.onItemClick(v, position, item)
                    }
                }
            })
            it.register(ConnectionInfo::class.java, adapter)
        }
    }

    private val adapter: AdCallbackHub
        get() = adapterLazy.value

    private var listener: BaseRecyclerAdapter.OnItemClickListener<ConnectionInfo>? = null

    fun setListener(listener: BaseRecyclerAdapter.OnItemClickListener<ConnectionInfo>) {
        this.listener = listener
    }

    override val peekHeight: Int
        get() = DisplayHelper.dpToPx(312f)

    override val maxHeight: Int
        get() = DisplayHelper.dpToPx(473f)

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        binding = PlayerEventSource.inflate(inflater, parent, false)
        setupViews()
        return binding
    }

    fun setItems3(newItems: List<ConnectionInfo>) {
        this.items.clear()
        this.items.addAll(newItems)
        adapter.setItems(this.items)
        adapter.notifyDataSetChanged()
    }

    override fun onResetState() {
    }

    private fun onActionClick(view: View) {
        EventTracker.reportStop()
        dismiss()
    }

    private fun setupViews() {
        binding.actionButton.setOnClickListener{
            onActionClick(it)
        }
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        val divider = DividerItemDecoration(activity, DividerItemDecoration.HORIZONTAL)
        val drawable = InsetColorDrawable(DisplayHelper.dpToPx(7f))
        divider.setDrawable(drawable)
        binding.recyclerView.addItemDecoration(divider)
        binding.recyclerView.adapter = adapter
    }

    companion object Factory {
        fun create(): RecycleBinDialog {
            return RecycleBinDialog()
        }
    }
}
