package app.cards.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.startup.clicks
import app.databinding.layouts2.cards.StatusBinding
import app.media.model.MediaItem
import app.ui.base3.BindingListAdapter
import com.lorbenix.android.R
import com.t.n.StringDecoder
import oOO0o0oo.oo0OoOo0.oO0oOOO0.oOO0o0oo_2

class StatusCardAdapter : BindingListAdapter<MediaItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.gj3, parent, false)
        return StatusCardViewHolder(itemView)
    }

    inner class StatusCardViewHolder(itemView: View) : BindingViewHolder<MediaItem, StatusBinding>(itemView) {

        init {
            // Forwards clicks with the item at this holder's position
            itemView.clicks { view ->
                val listener = clickListener
                if (listener != null) {
                    val position = layoutPosition
                    listener.onItemClick(
                        view,
                        position,
                        this@StatusCardAdapter.adapter.items[position] as MediaItem
                    )
                }
            }
        }

        override fun bind(data: MediaItem) {
            val bundle = oOO0o0oo_2.o00Oo0Oo(binding.imageView).oOOo0oOo().oo0ooO0o(data.subtitle2).oooo0o(0.33f)

            bundle.oo0O0o0o().ooO0o0o0(binding.imageView)
            if (data.path2 == StringDecoder.decode(byteArrayOf(), 126)) {
                binding.placeholder.visibility = View.VISIBLE
            } else {
                binding.placeholder.visibility = View.GONE
            }
        }
    }
}
