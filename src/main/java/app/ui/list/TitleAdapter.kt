/*
 * Binds Record items to a one-TextView row through a MultiType ItemViewBinder, imported here as
 * AsyncListAdapter. Each row shows the record's time field, and the holder finds its TextView once
 * when it is created, so binding only sets the text.
 */
package app.ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.lorbenix.android.R

import app.worklog.dao.Record
import com.drakeet.multitype.ItemViewBinder as AsyncListAdapter

class TitleAdapter : AsyncListAdapter<Record, TitleAdapter.TitleViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): TitleViewHolder {
        val view = inflater.inflate(R.layout.ngn, parent, false)
        return TitleViewHolder(view)
    }

    override fun onBindViewHolder(holder: TitleViewHolder, item: Record) {
        val titleView: TextView = holder.titleView
        // Every bind sets the text, so a recycled holder never keeps an earlier record's time.
        titleView.text = item.time
    }

    inner class TitleViewHolder(itemView: View) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.skk)
    }

}
