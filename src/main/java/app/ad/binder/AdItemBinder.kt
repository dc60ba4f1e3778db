package app.ad.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.download.model.Acceptor
import app.fetch.request.FlowState
import app.joi.model.PageRequest
import app.main.home.ui.ad.NativeAdAdapter
import com.drakeet.multitype.ItemViewBinder

/**
 * A multi-type list's native ad row: the home list's ad row ([NativeAdAdapter], which shows the native ad of its
 * [PageRequest] while [activity] lives and hands the ad's states to [callback]) under the binder such a list registers.
 */
internal class AdItemBinder(
    activity: FragmentActivity,
    callback: Acceptor<FlowState>,
) : ItemViewBinder<PageRequest, NativeAdAdapter.Item>() {

    private val row = NativeAdAdapter(activity, callback)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): NativeAdAdapter.Item =
        row.onCreateViewHolder(inflater, parent)

    override fun onBindViewHolder(holder: NativeAdAdapter.Item, item: PageRequest) = row.onBindViewHolder(holder, item)
}
