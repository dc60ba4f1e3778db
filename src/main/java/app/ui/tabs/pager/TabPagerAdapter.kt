/*
 * Supplies ViewPager2 pages from a mutable list of page slots. Each slot provides a fragment that
 * already exists, and it receives an arguments bundle when its page is created.
 */
package app.ui.tabs.pager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.decode.Base64Decryptor
import app.model.bean.PageSlot

class TabPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {
    val tabs: ArrayList<PageSlot> = ArrayList()
    var extraArgs: Bundle? = null

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        val tab = tabs[position]
        // Throws if the slot has no fragment, and returns that same instance each time this
        // position is created.
        val fragment = tab.fragment!!
        // When extraArgs is set, that one bundle is shared by every page. Otherwise each page gets
        // a new bundle holding only its slot's subtitle.
        extraArgs?.let {
            fragment.arguments = it
        } ?: run {
            val bundle = Bundle().apply {
                putString(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 104), tab.subtitle)
            }.also {
                fragment.arguments = it
            }
        }
        return fragment
    }
}
