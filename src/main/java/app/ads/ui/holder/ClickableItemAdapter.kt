/*
 * Inflates one layout per row into a ClickableItemHolder, which fills the binding from a Playlist
 * and sends clicks on the row or its icon to the adapter's listener.
 */
package app.ads.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base3.BindingListAdapter
import app.ads.startup.clicksListener as setThrottledClickListener
import app.ads.ui.databinding.ConsentViewModel
import app.config.network.Playlist
import app.net.util.FileUtil
import com.lorbenix.android.R

/**
 * Adapter for [Playlist] items. Clicks on the item view and on its icon
 * are passed to the click listener; each bound item shows its formatted timestamp.
 */
class ClickableItemAdapter : BindingListAdapter<Playlist>() {

    /**
     * Each call inflates a fresh row without attaching it to the parent, leaving attachment to the
     * RecyclerView.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.mtf, parent, false)
        return ClickableItemHolder(view)
    }

    inner class ClickableItemHolder(view: View) :
        BindingViewHolder<Playlist, ConsentViewModel>(view), View.OnClickListener {

        /**
         * The holder registers itself for both views, so both reach the same onClick and only the
         * view argument tells them apart.
         */
        init {
            view.setThrottledClickListener(this)
            binding.iconView.setThrottledClickListener(this)
        }

        /**
         * The item is looked up by layoutPosition when the click happens.
         */
        override fun onClick(view: View) {
            clickListener?.onItemClick(view, layoutPosition, adapter.items[layoutPosition] as Playlist)
        }

        override fun bind(item: Playlist) {
            binding.playlist = item
            binding.sizeView.setText(FileUtil.formatSize(item.timestamp))
        }
    }
}
