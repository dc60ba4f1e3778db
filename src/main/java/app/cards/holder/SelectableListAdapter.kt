package app.cards.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ads.startup.clicks
import app.databinding.layouts2.ItemBinding
import app.navigation.FileStorage
import app.recycle.dao.impl.RecycledItem
import app.selection.SelectionStore
import app.ui.base3.BindingListAdapter
import app.image.loader.ImageLoader
import app.ui.text.spans.ResourceHelper
import com.lorbenix.android.R
import com.t.n.StringDecoder

class SelectableListAdapter : BindingListAdapter<RecycledItem>() {
    var listener: OnItemClickListener<RecycledItem>? = null

    inner class ItemViewHolder(itemView: View) :
        BindingViewHolder<RecycledItem, ItemBinding>(itemView) {

        init {
            // The whole item reports to the base adapter's listener, the card to this adapter's own.
            itemView.clicks {
                clickListener?.onItemClick(
                    it,
                    layoutPosition,
                    adapter.items[layoutPosition] as RecycledItem
                )
            }

            binding.cardContainer.clicks {
                listener?.onItemClick(
                    it,
                    layoutPosition,
                    adapter.items[layoutPosition] as RecycledItem
                )
            }
        }

        override fun bind(item: RecycledItem) {
            val selected =
                SelectionStore.instance.selectedItems.value?.contains(item) == true
            if (selected) {
                binding.cardBackground.setBackgroundResource(R.drawable.vjh)
            } else {
                binding.cardBackground.setBackgroundResource(R.drawable.fwi)
            }
            item.recycledTime?.let {
                val maturity = FileStorage.daysSince(it)
                binding.sizeText.text =
                    ResourceHelper.getString(R.string.tin).format(maturity)
            }
            ImageLoader.with(binding.thumbnail).centerCrop().load(item.originalPath)
                .into(binding.thumbnail)

            if (item.mimeType == StringDecoder.decode(byteArrayOf(), 67)) {
                binding.selectedOverlay.isVisible = true
            } else {
                binding.selectedOverlay.isVisible = false
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.axz, parent, false)
        return ItemViewHolder(view)
    }

    fun interface OnItemClickListener<T> {
        fun onItemClick(view: View, position: Int, item: T)
    }
}
