/*
 * Supplies the list row of view type 4. It inflates a layout holding a frame. On each bind it
 * passes that frame to SessionManager.instance.bindObserver, along with the adapter's lifecycle
 * and the current video URL and session key from SessionManager. The bound SaveTarget item is
 * never read.
 */
package app.home.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import app.adapter.provider.ItemProvider
import app.databinding6.FrameLayoutBinding
import app.feature.player.ViewGroupHost
import app.feature.player.SessionManager
import app.save.model.SaveTarget
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorbenix.android.R

/**
 * HomeAdapter supplies lifecycle, and every bind passes it to bindObserver unchanged.
 */
class FrameItemProvider(val lifecycle: Lifecycle) : ItemProvider<SaveTarget>(){


    override fun convert(holder: BaseViewHolder, data: SaveTarget) {
        val binding = holder.getBinding<FrameLayoutBinding>()
        if (binding != null) {
            // This runs on every bind of the row, so a recycled holder registers again with the
            // frame it already hosts.
            SessionManager.instance.bindObserver(
                lifecycle,
                SessionManager.currentVideoUrl,
                SessionManager.sessionKey,
                ViewGroupHost(binding.frameLayout),
                1,
                AdListenerImpl()
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself. The layout from
        // getLayoutId must generate FrameLayoutBinding, or the typed assignment fails.
        val binding:FrameLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(), parent, false)
        return BaseDataBindingHolder<FrameLayoutBinding>(binding.root)
    }

    override fun getItemViewType(): Int {
       return 4
    }

    override fun getLayoutId(): Int {
        return R.layout.jl5
    }
}
