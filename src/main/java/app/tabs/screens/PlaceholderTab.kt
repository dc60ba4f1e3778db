/*
 * Configures a tab that marks its host as not added; asking it for a fragment computes prefetch
 * status and then always throws a CodedException with code 63.
 */
package app.tabs.screens

import androidx.fragment.app.Fragment
import app.databinding.layout.CodedException
import app.prefetch.PrefetchManager
import app.startup.config.TabConfig
import app.fragment.host.FragmentHost
import app.fragment.host.FragmentRecord
import com.t.n.StringDecoder

class PlaceholderTab : TabConfig() {
    override fun configure(host: FragmentHost) { host.added = false }
    override fun createFragment(record: FragmentRecord): Fragment {
        PrefetchManager.computeStatus()
        throw CodedException(63, StringDecoder.decode(byteArrayOf(), 132))
    }
}
