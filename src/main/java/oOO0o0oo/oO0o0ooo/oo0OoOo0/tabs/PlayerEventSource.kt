/*
 * Backs tab selection with LiveData and returns the tab list, narrowed and reordered by the slot
 * types in TabStateHolder.
 */
package oOO0o0oo.oO0o0ooo.oo0OoOo0.tabs

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.core.data.settings.tabs.CacheStore
import app.binding.model.ItemInfo
import app.model.bean.PageSlot
import app.tabs2.TabRegistry
import app.tabs2.TabStateHolder
import com.didi.drouter.annotation.Service

@Service(cache = 2, function = [CacheStore::class])
class PlayerEventSource : CacheStore {

    val selectedTab = MutableLiveData<ItemInfo>()
    override fun setSelectedTab(item: ItemInfo) {
        // postValue delivers later on the main thread, and several posts before delivery leave
        // only the last value.
        selectedTab.postValue(item)
    }

    val tabIndex = MutableLiveData<Int>()

    override fun getTabs(): List<ItemInfo> {
        TabRegistry.loadTabs()

        val slots: List<PageSlot> = TabStateHolder.tabs
        // 使用 type 做归类（保留顺序即可）
        val slotsByType: Map<Int, List<PageSlot>> = slots.groupBy { it.left }

        var candidates: List<ItemInfo> = TabRegistry.tabList
        // With no slots, the full registered list is returned. Keys keep first-seen order, so slot
        // types [5, 1, 5] against registered types [1, 3, 5] give tabs of type 5 then 1, and type
        // 3 is dropped.
        if (slotsByType.isNotEmpty()) {
            // Keep only registered tabs whose type is present, ordered by those types
            val keepTypes = slotsByType.keys
            val filtered = mutableListOf<ItemInfo>()
            for (type in keepTypes) {
                for (tab in TabRegistry.tabList) {
                    if (tab.type == type) filtered.add(tab)
                }
            }
            candidates = filtered
        }

        return candidates
    }

    override fun selectTab(i: Int) {
        tabIndex.postValue(i)
    }

    override fun observeTabIndex(owner: LifecycleOwner, function: (Int) -> Unit) {
        tabIndex.observe(owner, ChangeObserver(function))
    }
}
