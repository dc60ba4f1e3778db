/*
 * Fills the header row of a group of scanned files. Only the row itself is handed to bindClick, so
 * its check box gets no listener of its own here.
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
import app.main.feature.model.GroupItem
import com.lorbenix.android.R

/** A group of scanned files: its title, the size chosen of it, and whether all of it is chosen. */
class GroupItemBinder : ItemBinder<GroupItem, GroupItemBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_scan_group, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: GroupItem) {
        holder.title.text = item.title
        // Shows the checked size, not the group total: with entries of 100 and 50 bytes and only
        // the first checked, it shows 100 B.
        holder.size.text = Formatter.formatFileSize(holder.itemView.context, item.checkedSize())
        // An empty group shows unchecked, since isChecked needs at least one entry.
        holder.check.isChecked = item.isChecked()
        bindClick(holder.itemView, holder, item)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = ViewCompat.requireViewById(view, R.id.item_title)
        val size: TextView = ViewCompat.requireViewById(view, R.id.item_size)
        val check: CheckBox = ViewCompat.requireViewById(view, R.id.item_check)
    }
}
