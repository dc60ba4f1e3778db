/*
 * Shows AccountInfo rows from the dmp layout: title, token as subtitle, and an avatar loaded from
 * the first tag. After filling the views, the holder passes a ViewGroups of those three views to
 * the item's stateHolder, if it has one.
 */
package app.ui.feed.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ads.tracking.config.AccountInfo
import ads.tracking.config.ViewGroups
import app.binding.generated.databinding.DialogConsentBinding
import app.image.ImageLoader2 as ImageLoader
import app.ui.binding3.BindingAdapter2 as BindingAdapter
import com.lorbenix.android.R

internal class PromoAdapter : BindingAdapter<AccountInfo>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.dmp, parent, false)
        return PromoViewHolder(itemView)
    }

    inner class PromoViewHolder(itemView: View) : BindingViewHolder<AccountInfo, DialogConsentBinding>(itemView) {
        /**
         * Built on the first bind and kept for the holder's lifetime, so every rebind passes the
         * same ViewGroups instance.
         */
        private val viewsHolder by lazy {
            ViewGroups(itemView.rootView, arrayListOf(binding.title, binding.subtitle, binding.avatar), ArrayList())
        }

        override fun bind(item: AccountInfo) {
            binding.title.text = item.title
            binding.subtitle.text = item.token
            // Null tags or an empty list both give an empty string, so the loader is always
            // called.
            val imageUrl = item.tags?.getOrNull(0).orEmpty()
            ImageLoader.getInstance().loadIntoView(binding.avatar, imageUrl)
            item.stateHolder?.accept(viewsHolder)
        }
    }
}
