/*
 * When an item's child view with id ri_ is tapped, flips that tip's expanded flag and has the
 * fragment's adapter rebind only that row.
 */
package app.know.ui

import android.view.View
import com.lorbenix.android.R
import app.lib.adapter.quick.base.AppBaseAdapter
import app.lib.adapter.quick.base.listener.OnItemChildClickListener
import app.db.entity.KnowledgeTip

class TipClickListener(
    val fragment: KnowNetSafeFragment
) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: AppBaseAdapter, view: View, position: Int) {
        when (view.id) {
            R.id.ri_ -> {
                val item = fragment.adapter.getItem(position) as KnowledgeTip
                // The tip object is changed in place, so the flag lasts only until the list is
                // reloaded from the database.
                item.expanded = !item.expanded
                fragment.adapter.notifyItemChanged(position)
            }
        }
    }
}
