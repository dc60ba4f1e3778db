package app.ui.feed.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader2
import ads.tracking.config.AccountInfo
import ads.tracking.config.ViewGroups
import app.ui.binding3.BindingAdapter2
import app.ui.screen.main.databinding.ImageCardBinding
import com.lorbenix.android.R

class ImageCardAdapter : BindingAdapter2<AccountInfo>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        return ImageCardHolder(inflater.inflate(R.layout.gai, group, false))
    }

    inner class ImageCardHolder(view: View) : BindingViewHolder<AccountInfo, ImageCardBinding>(view) {
        // Views handed to the item's state holder on every bind
        private val views: ViewGroups by lazy {
            ViewGroups(view.rootView, arrayListOf<View>(binding.titleView, binding.tokenView, binding.imageContainer), ArrayList())
        }

        override fun bind(item: AccountInfo) {
            binding.titleView.text = item.title
            binding.tokenView.text = item.token
            val tags = item.tags
            if (tags.isNullOrEmpty()) {
                binding.imageContainer.visibility = View.GONE
            } else {
                binding.imageContainer.visibility = View.VISIBLE
                ImageLoader2.getInstance().loadImage(binding.firstImage, tags[0])
                tags.getOrNull(1)?.let { ImageLoader2.getInstance().loadImage(binding.secondImage, it) }
                tags.getOrNull(2)?.let { ImageLoader2.getInstance().loadImage(binding.thirdImage, it) }
            }
            item.stateHolder?.accept(views)
        }
    }
}
