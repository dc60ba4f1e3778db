package app.ui.feed.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.generated.FeedItemBinding
import app.common.util.strings.codec.TextDecoder
import app.image.ImageLoader2
import app.ui.binding3.BindingAdapter2
import ads.tracking.config.AccountInfo
import ads.tracking.config.ViewGroups
import com.lorbenix.android.R
import com.text.codec.StringDecoder

class FeedAdapter : BindingAdapter2<AccountInfo>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.zcd, parent, false)
        return FeedViewHolder(view)
    }

    inner class FeedViewHolder(view: View) : BindingAdapter2.BindingViewHolder<AccountInfo, FeedItemBinding>(view) {
        // Root view with the views of the item's content and its note, handed to the item's state holder
        private val viewState by lazy {
            ViewGroups(
                view.rootView,
                arrayListOf(binding.surface, binding.capacity, binding.roleView, binding.avatar, binding.verifiedButton),
                arrayListOf(binding.note)
            )
        }

        init {
            binding.clickable.setOnClickListener { view ->
                onItemClicked(view)
            }
        }

        // Marks the item so that the next bind hides all of its views
        private fun onItemClicked(v: View) {
            val position = layoutPosition
            val model = this@FeedAdapter.adapter.items[position] as AccountInfo
            model.active = true
            this@FeedAdapter.adapter.notifyItemChanged(position)
        }

        override fun bind(item: AccountInfo) {
            if (item.active) {
                binding.surface.visibility = View.GONE
                binding.capacity.visibility = View.GONE
                binding.surfaceBound.visibility = View.GONE
                binding.roleView.visibility = View.GONE
                binding.note.visibility = View.GONE
                binding.avatar.visibility = View.GONE
                binding.verifiedButton.visibility = View.GONE
                binding.clickable.visibility = View.GONE
            } else {
                binding.surface.visibility = View.VISIBLE
                binding.capacity.visibility = View.VISIBLE
                binding.surfaceBound.visibility = View.VISIBLE
                binding.roleView.visibility = View.VISIBLE
                binding.note.visibility = View.VISIBLE
                binding.avatar.visibility = View.VISIBLE
                binding.verifiedButton.visibility = View.VISIBLE
                binding.clickable.visibility = View.VISIBLE

                if (item.title.isNullOrEmpty()) {
                    binding.surface.visibility = View.GONE
                } else {
                    binding.surface.visibility = View.VISIBLE
                    binding.surface.text = item.title
                }
                val tag = if (item.tags.isNullOrEmpty()) "" else item.tags!![0]
                ImageLoader2.getInstance().loadIntoView(binding.capacity, tag)
                binding.roleView.text = item.role ?: TextDecoder.decode(byteArrayOf(), 122)
                binding.verifiedButton.text = if (item.isVerified) TextDecoder.decode(byteArrayOf(), 122) else StringDecoder.decode(byteArrayOf(), 42)
                ImageLoader2.getInstance().loadIntoView(binding.avatar, item.avatarUrl ?: "")
                val stateHolder = item.stateHolder
                stateHolder?.accept(viewState)
            }
        }
    }
}
