/*
 * Binds each TrackItem to a card row in a MultiType list (ItemViewBinder, imported here as
 * AsyncListAdapter). A row is inflated once per holder, and the holder finds its image and text
 * views once. Each bind then copies the item's artwork and uri into those views.
 */
package app.ui.list.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorbenix.android.R

import com.drakeet.multitype.ItemViewBinder as AsyncListAdapter
import app.flow.step.TrackItem

class ImageCardAdapter : AsyncListAdapter<TrackItem, ImageCardAdapter.ImageCardHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ImageCardHolder {
        // Passing false leaves attaching the row to the RecyclerView, which adds it itself.
        val view = inflater.inflate(R.layout.k5x, parent, false)
        return ImageCardHolder(view)
    }

    override fun onBindViewHolder(holder: ImageCardHolder, item: TrackItem) {
        holder.imageView.setImageDrawable(item.artwork)
        holder.textView.text = item.uri
    }

    inner class ImageCardHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.y_n)
        val textView: TextView = view.findViewById(R.id.d2p)
    }

}
