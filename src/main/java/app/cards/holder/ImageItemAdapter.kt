/*
 * Shows RecycledItem entries as cards from the ug2 layout. Each bind loads the item's originalPath
 * into the image view, passing a thumbnail factor of 0.33. It shows the overlay only when the
 * item's mimeType equals a decoded constant. Overlay taps go to the adapter's clickListener.
 */
package app.cards.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base3.BindingListAdapter
import com.lorbenix.android.R
import com.t.n.StringDecoder
import app.main.cards.binding.CardBinding
import app.recycle.dao.impl.RecycledItem
import app.image.loader.ImageLoader

class ImageItemAdapter : BindingListAdapter<RecycledItem>() {
    
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.`ug2`, parent, false)
        return ImageItemViewHolder(view)
    }
    
    inner class ImageItemViewHolder(itemView: View) : 
        BindingViewHolder<RecycledItem, CardBinding>(itemView) {
        
        override fun bind(item: RecycledItem) {
            ImageLoader.with(binding.image)
                .load(item.originalPath)
                .thumbnail(0.33f)
                .build()
                .into(binding.image)
            
            // The overlay's click listener is set again on every matching bind. Items that do not
            // match only get GONE, and a view that is GONE receives no clicks.
            if (item.mimeType == StringDecoder.decode(ByteArray(0).asUByteArray().toByteArray(), 246)) {
                binding.overlay.visibility = View.VISIBLE
                binding.overlay.setOnClickListener { v ->
                    clickListener?.apply {
                        // layoutPosition is read when the tap happens, not at bind time, so the
                        // callback gets the row's current position and the item stored there.
                        onItemClick(v, layoutPosition, adapter.items[layoutPosition] as RecycledItem)
                    }
                }
            } else {
                binding.overlay.visibility = View.GONE
            }
        }
    }
}
