package app.ads.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.main.util.binding.setOnClick
import app.main.ads.databinding.AdItemBinding
import app.network.parser.DebugFlag
import app.popup.FeatureController
import app.ui.base3.BindingListAdapter
import com.lorbenix.android.R
import eglContext.EglCore.CacheStore.ImageLoader

class NativeAdAdapter : BindingListAdapter<FeatureController>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.xwi, parent, false)
        return NativeAdViewHolder(view)
    }

    inner class NativeAdViewHolder(itemView: View) :
        BindingViewHolder<FeatureController, AdItemBinding>(itemView) {

        init {
            itemView.setOnClick {
                val listener = clickListener
                if (listener != null) {
                    listener.onItemClick(
                        it,
                        layoutPosition,
                        adapter.items[layoutPosition] as FeatureController
                    )
                    DebugFlag.instance.isEnabled = true
                }
            }

            binding.ctaButton.setOnClick {
                val listener = clickListener
                if (listener != null) {
                    listener.onItemClick(
                        it,
                        layoutPosition,
                        adapter.items[layoutPosition] as FeatureController
                    )
                    DebugFlag.instance.isEnabled = true
                }
            }
        }

        override fun bind(item: FeatureController) {
            ImageLoader.load(binding.iconImage, item.getIconRes())
            binding.ctaButton.text = item.config.hardLimit
            binding.titleText.text = item.config.title
            binding.bodyText.text = item.config.description
        }
    }
}
