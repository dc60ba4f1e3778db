package app.ad.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import ads.tracking.bridge.AdManager
import app.ad.ui.holder.NativeAdViewHolder
import app.ads.host.ViewGroupHost
import app.ads.host.ofViewGroup
import app.download.model.Acceptor
import app.fetch.request.FlowState
import app.joi.model.PageRequest
import com.drakeet.multitype.ItemViewBinder
import com.lorbenix.android.R

/** A list row that shows the native ad of its [PageRequest] while [activity] lives; the ad's states go to [callback]. */
class AdItemBinder(
    private val activity: FragmentActivity,
    private val callback: Acceptor<FlowState>,
) : ItemViewBinder<PageRequest, AdItemBinder.Item>() {

    class Item(view: View) : RecyclerView.ViewHolder(view) {
        val container: FrameLayout = itemView.findViewById(R.id.ygi)
        val itemState: ViewGroupHost = container.ofViewGroup()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Item =
        Item(inflater.inflate(R.layout.joi, parent, false))

    override fun onBindViewHolder(holder: Item, item: PageRequest) {
        // The first bind requests the ad and keeps its state on the item; later binds move it to this row.
        val state = item.state
        if (state == null) {
            item.state = AdManager.getInstance().requestAd(
                item.label,
                holder.itemState,
                activity,
                item.source ?: NativeAdViewHolder(),
            ) {
                callback.accept(it.kindValue)
            }
        } else {
            state.canClose(holder.itemState)
        }
    }
}
