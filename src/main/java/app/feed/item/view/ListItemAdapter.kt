/*
 * Adapter for the larger item layout: onCreateViewHolder inflates nd5 and wraps it in a
 * ListItemViewHolder, which maps each BindingHolder hook to a view in the binding and shares the
 * adapter's provider.
 */
package app.feed.item.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.download.model.Acceptor
import app.binding.generated.layouts.FormBinding as NativeAdLargeBinding
import app.fetch.request.FetchRequest
import app.sync.state.TaggedValue
import com.lorbenix.android.R

class ListItemAdapter(private val dataProvider: Acceptor<TaggedValue<FetchRequest>>) : ListItemHolder() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.nd5, group, false)
        return ListItemViewHolder(itemView)
    }

    inner class ListItemViewHolder(itemView: View) : BindingHolder<NativeAdLargeBinding>(itemView) {
        override fun getTitleView(): TextView = binding.title
        override fun getProvider() = dataProvider
        /**
         * The click view is closeView, not the item's root.
         */
        override fun getClickView(): View = binding.closeView
        override fun getImageView(): ImageView? = binding.logo
        override fun getContentGroup(): ViewGroup = binding.mediaContainer
        /**
         * The footer is the binding's root itself, cast to ViewGroup, so the cast throws if that
         * root is not a ViewGroup.
         */
        override fun getFooterGroup(): ViewGroup = binding.root as ViewGroup
        /**
         * actionButton fills the description slot, and the logo and markView hooks may return
         * null.
         */
        override fun getDescriptionView(): TextView = binding.actionButton
        override fun getOverlayView(): View? = binding.markView
    }
}
