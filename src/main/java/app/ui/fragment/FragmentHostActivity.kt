/*
 * Hosts one fragment per subclass: after the base onCreate, it passes pageConfig to
 * FragmentSwitcher.addFragment with android.R.id.content as the container, so the fragment fills
 * the window.
 */
package app.ui.fragment

import android.os.Bundle
import app.base.ui2.BaseFragment
import app.base.ui2.ViewCacheActivity
import app.network.util.FragmentSwitcher
import com.qq.e.base.IStart
import com.t.n.StringDecoder

abstract class FragmentHostActivity : ViewCacheActivity(), IStart {
    /**
     * Read inside onCreate, so it must be ready before the subclass's own onCreate body runs.
     */
    abstract val pageConfig: BaseFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentSwitcher.addFragment(
            supportFragmentManager,
            pageConfig,
            android.R.id.content,
            StringDecoder.decode(byteArrayOf(), 149)
        )
    }

    override fun onInit() {
    }
}
