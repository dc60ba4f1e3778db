/*
 * Adapter for one feed item type: it inflates the v2k layout and returns an ItemViewHolder, whose
 * overrides hand the adapter's provider and the binding's content and footer containers to
 * BindingHolder.
 */
package app.feed.item.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.download.model.Acceptor
import app.binding.generated.layouts.SettingsBinding as ConfigDefaults
import app.fetch.request.FetchRequest
import app.sync.state.TaggedValue
import com.lorbenix.android.R

class ItemAdapter2(private val dataProvider: Acceptor<TaggedValue<FetchRequest>>) :
    ListItemHolder() {

    /**
     * attachToRoot is false so that the RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.v2k, group, false)
        return ItemViewHolder(itemView)
    }

    inner class ItemViewHolder(itemView: View) :
        BindingHolder<ConfigDefaults>(itemView) {

        override fun getProvider() = dataProvider

        override fun getContentGroup() = binding.contentContainer


        override fun getFooterGroup() = binding.footerContainer

    }
}
