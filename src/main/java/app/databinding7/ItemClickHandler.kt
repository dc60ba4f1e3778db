/*
 * Handles row clicks for an adapter by casting the clicked position's item to PopupConfig and
 * running its onClick, so every item must be a PopupConfig.
 */
package app.databinding7

import android.view.View
import app.binding.base.adapter.core.AppBaseAdapter
import app.binding.base.adapter.core.views.ItemClickListener
import app.menu.service.config.PopupConfig

object ItemClickHandler : ItemClickListener {

    override fun onItemClick(adapter: AppBaseAdapter, view: View, position: Int) {
        val item = adapter.getItems()[position] as PopupConfig
        item.onClick()
    }
}
