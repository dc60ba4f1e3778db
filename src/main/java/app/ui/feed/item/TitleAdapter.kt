/*
 * Shows AccountInfo rows from the qp1 layout: title, nickname as subtitle, and token as a badge.
 * Like PromoAdapter, it then passes the item's stateHolder a ViewGroups of the three text views.
 */
package app.ui.feed.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ads.tracking.config.AccountInfo
import ads.tracking.config.ViewGroups
import app.binding.generated.databinding.TitleBinding
import app.ui.binding3.BindingAdapter2 as BindingAdapter
import com.lorbenix.android.R

internal class TitleAdapter : BindingAdapter<AccountInfo>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val contentView = inflater.inflate(R.layout.qp1, parent, false)
        return TitleViewHolder(contentView)
    }

    inner class TitleViewHolder(itemView: View) : BindingViewHolder<AccountInfo, TitleBinding>(itemView) {
        /**
         * Created lazily on the first bind, because binding is only usable once the holder exists;
         * each later bind reuses it.
         */
        private val viewsHolder by lazy {
            ViewGroups(
                itemView.rootView,
                arrayListOf(
                    binding.title,
                    binding.subtitle,
                    binding.badge
                ),
                ArrayList()
            )
        }

        override fun bind(item: AccountInfo) {
            binding.title.text = item.title
            binding.subtitle.text = item.nickname
            // The token goes in the badge here, while PromoAdapter puts it in the subtitle.
            binding.badge.text = item.token
            item.stateHolder?.accept(viewsHolder)
        }
    }
}
