/*
 * Binds a list of page requests to ad rows. Each row wraps its frame container as a host. On bind,
 * the adapter either requests an ad into that host or passes the host to the item's stored state.
 * Ad results reach the callback as their kind value.
 */
package app.main.home.ui.ad

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ad.ui.holder.NativeAdViewHolder as DefaultNativeRender
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import ads.tracking.bridge.AdManager
import app.fetch.request.FlowState
import app.ads.host.ViewGroupHost
import app.ads.host.ofViewGroup
import app.download.model.Acceptor
import app.joi.model.PageRequest
import app.widget.list.AsyncListAdapter
import com.lorbenix.android.R
import com.t.n.StringDecoder

internal class NativeAdAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val callback: Acceptor<FlowState>,
) : AsyncListAdapter<PageRequest, NativeAdAdapter.Item>() {

  class Item(view: View) : RecyclerView.ViewHolder(view) {
    val container: FrameLayout = itemView.findViewById(R.id.ygi)

    val itemState: ViewGroupHost = container.ofViewGroup()
  }

  override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): Item {
    // Passing false leaves attaching the row to RecyclerView.
    val view = inflater.inflate(R.layout.joi, group, false)
    return Item(view)
  }

  override fun onBindViewHolder(holder: Item, item: PageRequest) {
    // The first bind creates the ad state and stores it on the item; later binds reuse it.
    val state = item.state
    if (state == null) {
      // Renders with the item's source view when set, otherwise a fresh default holder.
      item.state = AdManager.getInstance().requestAd(
          item.label,
          holder.itemState,
          lifecycleOwner,
          item.source ?: DefaultNativeRender(),
      ) {
        callback.accept(it.kindValue)
      }
    } else {
      // The current holder's host is passed because a recycled row may differ from the first
      // bind's.
      state.canClose(holder.itemState)
    }
  }

  companion object {

    @JvmField
    val visible: String = StringDecoder.decode(byteArrayOf(), 175)
  }
}
