package app.ads.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.net.util.FileUtil
import app.ui.base3.BindingListAdapter
import app.main.feature.databinding.ItemCardBinding
import app.config.network.SessionState
import app.main.util.view.setOnClick
import com.lorbenix.android.R

class ItemCardAdapter : BindingListAdapter<SessionState>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return ItemCardViewHolder(
            inflater.inflate(
                R.layout.pjt,
                parent,
                false
            )
        )
    }

    inner class ItemCardViewHolder(view: View) :
        BindingViewHolder<SessionState, ItemCardBinding>(view), View.OnClickListener {
        init {
            binding.menuButton.setOnClick(this)
        }

        override fun onClick(v: View) {
            val listener = clickListener
            if (listener != null) {
                val position = getLayoutPosition()
                listener.onItemClick(v, position, adapter.items[position] as SessionState)
            }
        }

        override fun bind(item: SessionState) {
            binding.setItem(item)
            binding.icon.setImageDrawable(item.config.icon)
            binding.title.setText(item.config.title)

            val value = item.config.source
            val valueString: CharSequence = value?.value ?: ""
            if (valueString.length > 0) {
                binding.subtitle.visibility = View.VISIBLE
                binding.subtitle.text = valueString
            } else {
                binding.subtitle.visibility = View.GONE
            }

            val sizeText: String? = FileUtil.formatSize(item.config.timestamp)
            binding.sizeText.text = sizeText
        }
    }
}
