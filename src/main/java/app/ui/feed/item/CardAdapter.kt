/*
 * Shows each AccountInfo as a card row in a RecyclerView. The adapter inflates the card layout
 * into a CardHolder, and bind fills the title, token and first-tag image, then passes the holder's
 * view set to the item's state holder if one is set.
 */
package app.ui.feed.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader2
import ads.tracking.config.AccountInfo
import ads.tracking.config.ViewGroups
import app.ui.binding3.BindingAdapter2
import app.ui.screen.main.databinding.CardBinding
import com.lorbenix.android.R

class CardAdapter : BindingAdapter2<AccountInfo>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches each row itself.
        return CardHolder(inflater.inflate(R.layout.llg, group, false))
    }

    inner class CardHolder(view: View) : BindingViewHolder<AccountInfo, CardBinding>(view) {

        // Views handed to the item's state holder on every bind
        private val views: ViewGroups by lazy {
            // Built once per holder on first access and reused for every later item; its list
            // holds the title, image and token views in that order, and its second list starts
            // empty.
            ViewGroups(view.rootView,
                arrayListOf<View>(binding.titleView, binding.imageView, binding.tokenView),
                ArrayList()
            )
        }

        override fun bind(item: AccountInfo) {
            binding.titleView.text = item.title
            binding.tokenView.text = item.token
            ImageLoader2.getInstance().loadImage(
                binding.imageView,
                when {
                    // With null or empty tags an empty string goes to the loader; otherwise only
                    // the first tag is loaded, e.g. tags [a, b] loads a.
                    item.tags.isNullOrEmpty() -> ""
                    else -> item.tags!![0]
                }
            )
            // Runs after the views are filled, and is skipped when stateHolder is null.
            item.stateHolder?.accept(views)
        }
    }
}
