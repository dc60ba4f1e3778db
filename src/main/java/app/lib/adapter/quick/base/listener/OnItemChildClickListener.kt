package app.lib.adapter.quick.base.listener

import android.view.View
import app.lib.adapter.quick.base.AppBaseAdapter

/** Click on a child view of an [AppBaseAdapter] row. */
interface OnItemChildClickListener {
    fun onItemChildClick(adapter: AppBaseAdapter, view: View, position: Int)
}
