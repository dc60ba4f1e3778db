/*
 * Shows a web page screen whose toolbar title is set after a stored navigation request fills this
 * fragment; the toolbar's navigation button finishes the hosting activity.
 */
package app.browser.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.ui2.BindingFragment
import app.base.task.AppHost
import app.router.fragment.getOrStore
import app.ui.binding5.WebPageBinding
import com.t.n.StringDecoder
import kotlin.jvm.JvmField

class WebPageFragment : BindingFragment<WebPageBinding>() {
    @JvmField
    var title: String = ""

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): WebPageBinding = WebPageBinding.inflate(inflater, parent, false)


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // When nothing is stored under the decoded key, the method returns early, leaving the
        // toolbar without a title or a click handler.
        val viewModel = getOrStore<Any?>(AppHost.instance, StringDecoder.decode(byteArrayOf(), 162)) as NavigationHelper.NavRequest?
                ?: return
        viewModel.fillGroup(this)
        binding.toolbar.setTitle(title)
        binding.toolbar.setNavigationOnClickListener { activity?.finish() }
    }


}
