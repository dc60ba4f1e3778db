package app.core.data.settings.tabs

import androidx.lifecycle.LifecycleOwner
import app.binding.model.ItemInfo

/** The main screen's tabs: which there are, which is selected, and the selected index to watch. */
interface CacheStore {
    fun setSelectedTab(item: ItemInfo)

    fun getTabs(): List<ItemInfo>

    fun selectTab(i: Int)

    fun observeTabIndex(owner: LifecycleOwner, function: (Int) -> Unit)
}
