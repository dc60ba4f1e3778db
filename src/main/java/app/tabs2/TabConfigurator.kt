/*
 * Fills each TabLayout tab from the adapter's item at the same index, preferring a custom view
 * from the host.
 */
package app.tabs2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabConfigurator(
    private val host: TabBinder
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
        val item = host.adapter.tabs[i]

        val tabView = host.viewPager.context.let {
            host.host.createTabView(
                it,
                item,
                i
            )
        }

        // A null view means the host supplies no custom layout, so the tab shows only the item's
        // title.
        if (tabView != null) {
            tabView.setTabData(item)
            tab.customView = tabView.tabRootView
        } else {
            tab.text = item.title
        }
    }
}
