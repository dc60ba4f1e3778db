/*
 * Configures a tab whose host is set animating, unlocked and resumed, and whose fragment is always
 * a new RewardProgressFragment from its no-argument factory.
 */
package app.tabs.home

import androidx.fragment.app.Fragment
import app.ad.view.RewardProgressFragment
import app.startup.config.TabConfig
import app.fragment.host.FragmentHost
import app.fragment.host.FragmentRecord

class SearchTab : TabConfig() {
    override fun configure(host: FragmentHost) {
        host.animating = true
        host.locked = false
        host.resumed = true
    }
    override fun createFragment(record: FragmentRecord): Fragment = RewardProgressFragment.newInstance()
}
