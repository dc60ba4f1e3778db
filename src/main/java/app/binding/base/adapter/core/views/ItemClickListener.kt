package app.binding.base.adapter.core.views

import android.view.View
import app.binding.base.adapter.core.AppBaseAdapter

/** Click on a row of an [AppBaseAdapter]. */
interface ItemClickListener {
    fun onItemClick(adapter: AppBaseAdapter, view: View, position: Int)
}
