package app.cards.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.startup.clicks
import app.media.model.MediaItem
import app.ui.base3.BindingListAdapter
import com.lorbenix.android.R
import com.t.n.StringDecoder
import app.main.cards.binding.CardBinding
import app.image.loader.ImageLoader

class ToggleItemAdapter : BindingListAdapter<MediaItem>() {
    
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.`ug2`, parent, false)
        return ToggleItemViewHolder(view)
    }
    
    inner class ToggleItemViewHolder(itemView: View) : 
        BindingViewHolder<MediaItem, CardBinding>(itemView) {
        
        init {
            itemView.clicks { v ->
                clickListener?.apply {
                    onItemClick(v, layoutPosition, adapter.items[layoutPosition] as MediaItem)
                }
            }
        }
        
        override fun bind(item: MediaItem) {
            ImageLoader.with(binding.image)
                .load(item.subtitle2)
                .thumbnail(0.33f)
                .build()
                .into(binding.image)
            
            binding.overlay.visibility = 
                if (item.path2 == StringDecoder.decode(ByteArray(0).asUByteArray().toByteArray(), 241)) View.VISIBLE 
                else View.GONE
        }
    }
}
