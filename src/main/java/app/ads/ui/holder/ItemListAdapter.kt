package app.ads.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base3.BindingListAdapter
import app.ads.startup.clicks as setThrottledClick
import app.databinding2.ItemListBinding
import app.model.slot.Slot
import com.lorbenix.android.R
import eglContext.EglCore.CacheStore.ImageLoader

/**
 * Adapter for [Slot] items showing an icon and three text lines.
 * Clicks on the item view and on its title are passed to the click listener.
 */
class ItemListAdapter : BindingListAdapter<Slot>() {

    var enabled: Boolean = true

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.lec, parent, false)
        return ItemHolder(view)
    }

    inner class ItemHolder(itemView: View) : BindingViewHolder<Slot, ItemListBinding>(itemView) {

        init {
            itemView.setThrottledClick { view ->
                clickListener?.onItemClick(view, layoutPosition, adapter.items[layoutPosition] as Slot)
            }
            binding.titleView.setThrottledClick { view ->
                clickListener?.onItemClick(view, layoutPosition, adapter.items[layoutPosition] as Slot)
            }
        }

        override fun bind(item: Slot) {
            val binding = binding
            val holder = item.holder

            val iconFile = holder.getIconRes()
            ImageLoader.load(binding.iconView, iconFile)

            binding.titleView.setText(holder.config.title)
            binding.subtitleView.setText(holder.config.subtitle)
            binding.captionView.setText(holder.config.label)
        }
    }
}
