package app.settings.items

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.error.codes.ErrorCodes
import app.list.adapter.ItemAdapter
import app.reflect.bridge.LogWriter
import app.ticket.catalog.item.CatalogItem
import app.ticket.catalog.item.GalleryItemsHolder
import app.ui.base3.LiveDataViewModel

/**
 * The records list's model: the catalog of record kinds (each code of [ErrorCodes], titled as it names it; the
 * list colours a row by its code), and which of them the user has unfolded.
 */
class SettingsViewModel : LiveDataViewModel() {

    val itemsLiveData = MutableLiveData(GalleryItemsHolder(CODES.map { CatalogItem(it, ErrorCodes.INSTANCE.getMessage(it), null) }))

    private val expanded = HashSet<Int>()

    fun onSettingClicked(context: Context, item: CatalogItem) {
        LogWriter.shared.logWarning(TAG, "clicked ${item.type} in ${context.packageName}")
    }

    /** Folds or unfolds [item] and redraws its row; answers whether it is now unfolded. */
    fun toggleItemExpanded(adapter: ItemAdapter, position: Int, item: CatalogItem): Boolean {
        val open = expanded.add(item.type) || !expanded.remove(item.type)
        adapter.notifyItemChanged(position)
        return open
    }

    companion object {
        private const val TAG = "SettingsViewModel"
        private val CODES = listOf(
            ErrorCodes.ERROR_CODE_101, ErrorCodes.ERROR_CODE_102, ErrorCodes.ERROR_CODE_104, ErrorCodes.ERROR_CODE_105,
            ErrorCodes.ERROR_CODE_107, ErrorCodes.ERROR_CODE_108, ErrorCodes.ERROR_CODE_111, ErrorCodes.ERROR_CODE_211,
            ErrorCodes.ERROR_CODE_311, ErrorCodes.ERROR_CODE_411, ErrorCodes.ERROR_CODE_511, ErrorCodes.ERROR_CODE_611,
            ErrorCodes.ERROR_CODE_711, ErrorCodes.ERROR_CODE_811
        )
    }
}
