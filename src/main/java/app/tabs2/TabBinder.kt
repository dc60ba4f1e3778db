/*
 * Binds a ViewPager2 and its TabLayout to a list of page slots, and keeps the selected tab in sync
 * with a shared tab state in both directions. populateTabs uses the host's tabs, or, when there
 * are none, builds slots from a config list or from TabRegistry, creates each fragment through the
 * Router and loads the result into the adapter before attaching a new mediator. Selecting a tab
 * writes the matching registry entry to the tab state, and from onCreate a change in that state
 * moves the pager to the matching page. The binder registers itself on the host lifecycle when
 * constructed.
 */
package app.tabs2

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import app.decode.Base64Decryptor
import app.core.service.locator.ServiceLocator
import app.base.ui2.AppResources as ContextFinder
import app.core.data.settings.tabs.CacheStore as TabSelector
import app.ui.tabs.pager.TabPagerAdapter
import app.tabs.host.TabHost
import app.model.bean.PageSlot
import app.binding.mapper.screen.Logger2
import app.router.core.route.Router
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.text.decode.StringDecoder

class TabBinder(val host: TabHost) :
    DefaultLifecycleObserver {

    val viewPager: ViewPager2 = host.viewPager
    val tabLayout: TabLayout = host.tabLayout
    /**
     * Held so a repeated populateTabs can detach the previous mediator before a new one is
     * attached.
     */
    private var mediator: TabLayoutMediator? = null

    val adapter by lazy {
        TabPagerAdapter(host.tabFragmentManager, host.lifecycle2)
    }

    /**
     * Fetched lazily through ServiceLocator on first use; the result may be null, and every use
     * goes through ?. so a missing store only skips the state updates.
     */
    private val tabState by lazy {
        val request = ServiceLocator.request(byteArrayOf(), 91, "", TabSelector::class.java)
        // An empty key keeps the request's default
        if ("".isNotEmpty()) {
            request.options.key = ""
        }
        request.get() as TabSelector?
    }
    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        // Maps the tapped position to its adapter item, then to the TabRegistry entry whose type
        // equals the item's left value; with no match nothing is stored.
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab == null) return
            val item = adapter.tabs[tab.position]
            val type = item.left

            val tab2 = TabRegistry.tabList.firstOrNull { it.type == type } ?: return
            tabState?.setSelectedTab(tab2)
        }
    }

    init {
        // An observer added after the host is already created still receives onCreate, since the
        // lifecycle replays events up to its current state.
        host.lifecycle2.addObserver(this)
    }

    fun getTabSource(): TabPagerAdapter = adapter

    fun refreshTabs() = populateTabs()

    /**
     * Can run again: the adapter list is cleared and refilled and the mediator replaced.
     */
    fun populateTabs() {
        viewPager.adapter = adapter
        var tabs = host.tabs
        // Tabs supplied by the host take priority; slots are built only when that list is empty.
        if (tabs.isEmpty()) {
            val list = ArrayList<PageSlot>()
            val holder = TabStateHolder.dataSource
            if (holder == null) {
                Logger2.logError(
                    TabStateHolder.instance, Base64Decryptor.decode(
                        byteArrayOf(),
                        204
                    )
                )
                // Without the tab list config, the registered tab services give the tabs, in their table's order
                TabRegistry.tabList.mapNotNullTo(list) { TabRegistry.tabsById[it.type] }
            } else {
                val items = holder.getData()
                if (items == null || items.isEmpty()) {
                    Logger2.logError(
                        TabStateHolder.instance, Base64Decryptor.decode(
                            byteArrayOf(),
                            102
                        )
                    )
                } else {
                    // Items with amount 1 are kept only when canShow() is false, items with amount
                    // 2 only when it is true, and any other amount is always kept; an amount 2
                    // item with canShow() false is skipped.
                    for (it in items) {
                        // Skip items whose mode doesn't match the current flag
                        if (it.amount == 1 && TabStateHolder.instance.canShow() || it.amount == 2 && !TabStateHolder.instance.canShow()) {
                            Logger2.logDebug(
                                TabStateHolder.instance, Base64Decryptor.decode(
                                    byteArrayOf(),
                                    168
                                ) + it.type
                            )
                            continue
                        }
                        // Types with no registered slot are dropped.
                        val pageSlot = TabRegistry.tabsById[it.type]
                        if (pageSlot != null) {
                            list.add(pageSlot)
                        }
                    }
                }
            }
            // Each fragment is captured from the navigate callback; a thrown exception, no result
            // or a non-Fragment result (the cast fails inside the try) gives null, and
            // filterNotNull then drops that slot.
            tabs = list.map { slot ->
                val application = ContextFinder.getApplication()
                val url = slot.url
                val fragment: Fragment? = try {
                    var created: Any? = null
                    Router.build(url).navigate(application) { created = it }
                    created as Fragment?
                } catch (e: Exception) {
                    Logger2.logError(
                        application,
                        Base64Decryptor.decode(byteArrayOf(), 34) + e.message
                    )
                    null
                }
                if (fragment == null) {
                    return@map null
                }
                // The slot object is the one held in TabRegistry.tabsById, so the registry entry
                // now carries this fragment too.
                slot.fragment=fragment
                Logger2.logDebug(TabStateHolder.instance, StringDecoder.decode(byteArrayOf(), 106) + slot)
                slot
            }.filterNotNull().also { TabStateHolder.tabs = it.toMutableList() }
        }
        adapter.extraArgs = host.arguments
        // adapter.tabs is replaced in place, and notifyDataSetChanged then rebinds every page.
        adapter.tabs.clear()
        adapter.tabs.addAll(tabs)
        adapter.notifyDataSetChanged()
        mediator?.detach()
        // Created only after the adapter is filled, so the tabs are built from the new list.
        mediator = TabLayoutMediator(tabLayout, viewPager, true, true, TabConfigurator(this)).apply { attach() }
        tabLayout.addOnTabSelectedListener(tabListener)
        host.reload()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The first adapter item whose left equals the emitted index becomes current with a smooth
        // scroll; an index with no match (-1) leaves the pager where it is.
        tabState?.observeTabIndex(owner) { index ->
            val currentItem = adapter.tabs.indexOfFirst { it.left == index }
            if (currentItem != -1) {
                viewPager.setCurrentItem(currentItem, true)
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }
}
