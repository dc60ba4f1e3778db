package app.browser.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.ui2.BindingFragment
import app.router.fragment.AdLoaderBase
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

        val viewModel = getOrStore(AdLoaderBase.getInstance(), StringDecoder.decode(byteArrayOf(), 162)) as PlayerEventSource.Companion2?
                ?: return
        viewModel.inject(this)
        binding.toolbar.setTitle(title)
        binding.toolbar.setNavigationOnClickListener { activity?.finish() }
    }


}
