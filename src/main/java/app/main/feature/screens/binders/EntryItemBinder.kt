/*
 * Fills one row of a scanned file in an ItemBinder list: the name from EntryItem.label, the size
 * as readable text, and the check box from the entry's checked flag. Both the whole row and the
 * box are passed to bindClick with the same holder and item.
 */
package app.main.feature.screens.binders

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.main.base.list.ItemBinder
import app.main.feature.model.EntryItem
import com.lorbenix.android.R

/** A scanned file: its name, size and check box. */
class EntryItemBinder : ItemBinder<EntryItem, EntryItemBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_scan_entry, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: EntryItem) {
        holder.title.text = item.label()
        // formatFileSize turns the byte count into sized units for the context's locale, so a size
        // of 0 shows as 0 B.
        holder.size.text = Formatter.formatFileSize(holder.itemView.context, item.size)
        holder.check.isChecked = item.checked
        bindClick(holder.itemView, holder, item)
        bindClick(holder.check, holder, item)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = ViewCompat.requireViewById(view, R.id.item_title)
        val size: TextView = ViewCompat.requireViewById(view, R.id.item_size)
        val check: CheckBox = ViewCompat.requireViewById(view, R.id.item_check)
    }
}
