/*
 * Shows each ActionEntry in an empty full-width FrameLayout cell that AdManager fills. On an
 * entry's first bind, it builds a FetchRequest from the entry's label, the lifecycle owner and the
 * primary value, with the secondary value as fallback. It then asks AdManager for a result and
 * stores it on the entry's lastAction. Later binds reuse that stored object and pass it the
 * current holder's host. Each holder wraps its frame in a ViewGroupHost once, when it is created.
 */
package app.ui.feed.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import ads.tracking.bridge.AdManager
import api.model.ActionEntry
import app.ads.host.ViewGroupHost
import app.ads.host.ofViewGroup
import app.decode.StringDecryptor
import app.download.model.Acceptor
import app.fetch.request.FetchRequest
import app.sync.state.TaggedValue
import com.drakeet.multitype.ItemViewBinder as AsyncListAdapter
import com.lorbenix.android.R

internal class LifecycleAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val itemFactory: Acceptor<TaggedValue<FetchRequest>>
) : AsyncListAdapter<ActionEntry, LifecycleAdapter.FrameViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FrameViewHolder {
        // The cell is built in code, not inflated, and its WRAP_CONTENT height lets it take the
        // size of whatever is attached to it.
        val frameView = FrameLayout(parent.context).apply {
            id = R.id.ber
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return FrameViewHolder(frameView)
    }

    override fun onBindViewHolder(holder: FrameViewHolder, item: ActionEntry) {
        val existingDismissable = item.lastAction
        // Because the result is stored on the entry, scrolling an item out of view and back does
        // not start a new request.
        if (existingDismissable == null) {
            val request = FetchRequest(
                item.label,
                lifecycleOwner,
                item.primary
            ).apply {
                fallbackRequest = item.secondary
            }
            item.lastAction = AdManager.getInstance().obtainRequest(request, holder.helper, itemFactory)
        } else {
            // A recycled item can be bound to a different holder than before, so the stored object
            // is given the host of the holder binding it now.
            existingDismissable.canClose(holder.helper)
        }
    }

    class FrameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layout: FrameLayout = itemView as FrameLayout
        val helper: ViewGroupHost = layout.ofViewGroup()
    }

    companion object {
        @JvmField
        val keyName: String = StringDecryptor.decode(byteArrayOf(), 106)
    }
}
