package app.cards.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.startup.clicks
import app.databinding.layouts2.cards.CardBinding
import app.media.model.ConnectionInfo
import app.ui.base3.BindingListAdapter
import app.ui.text.spans.DisplayHelper
import com.lorbenix.android.R
import oOO0o0oo.oo0OoOo0.oO0oOOO0.oOO0o0oo_2
import oOO0o0oo.oo0OoOo0.oO0oOOO0.O000O.oOoo0oO_2
import oOO0o0oo.oo0OoOo0.oO0oOOO0.oo00oOOO.O0O00.oOO0o0oo.o00Oo0Oo

class ImageCardAdapter : BindingListAdapter<ConnectionInfo>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.ux5, parent, false)
        return ImageCardViewHolder(itemView)
    }

    inner class ImageCardViewHolder(itemView: View) : BindingViewHolder<ConnectionInfo, CardBinding>(itemView) {

        init {
            // Forwards clicks with the item at this holder's position
            itemView.clicks { view ->
                val listener = clickListener
                if (listener != null) {
                    val position = layoutPosition
                    listener.onItemClick(
                        view,
                        position,
                        this@ImageCardAdapter.adapter.items[position] as ConnectionInfo
                    )
                }
            }
        }

        override fun bind(data: ConnectionInfo) {
            val cornerRadius = DisplayHelper.dpToPx(8f)
            val previewWidth = DisplayHelper.dpToPx(300f)
            val previewHeight = DisplayHelper.dpToPx(300f)
            val bundle = oOoo0oO_2.o0OOooo0(o00Oo0Oo(cornerRadius)).oOo00O00(previewWidth, previewHeight)

            if (data.category.isNullOrEmpty()) {
                binding.surfaceBound.visibility = View.VISIBLE
                binding.placeholder.visibility = View.GONE
            } else {
                binding.surfaceBound.visibility = View.GONE
                binding.placeholder.visibility = View.VISIBLE

                oOO0o0oo_2.o00Oo0Oo(binding.imageView).oOOo0oOo().oo0ooO0o(data.category).oO0oOOO0(bundle).OOOO00(R.drawable.n0e).o0Oo00oO(R.drawable.n0e).ooO0o0o0(binding.imageView)
            }
            binding.titleView.setText(data.url)

            if (data.hasSecurePrefix()) {
                binding.secureIcon.visibility = View.VISIBLE
            } else {
                binding.secureIcon.visibility = View.GONE
            }
        }
    }
}
