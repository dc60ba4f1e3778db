package app.ads.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base3.BindingListAdapter
import app.ads.ui.databinding.ProcessInfoBinding
import app.config.network.ProcessInfo
import com.lorbenix.android.R

/**
 * Adapter for [ProcessInfo] items. Binding an item sets it on the layout
 * and stores the holder's adapter position as the item's priority.
 */
class ModelLoader : BindingListAdapter<ProcessInfo>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): LoadData {
        val view = inflater.inflate(R.layout.ahg, parent, false)
        return LoadData(view)
    }

    inner class LoadData(itemView: View) : BindingViewHolder<ProcessInfo, ProcessInfoBinding>(itemView) {

        override fun bind(item: ProcessInfo) {
            binding.processInfo = item
            item.priority = adapterPosition
        }
    }
}
