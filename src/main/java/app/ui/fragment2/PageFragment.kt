package app.ui.fragment2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ads.nativead.view.FullScreenAdView as AppContainer
import ads.tracking.bridge.AdManager
import app.ads.host.ofViewGroup
import app.base.ui2.BindingFragment
import app.base.ui2.ViewCacheActivity
import app.download.model.Acceptor
import app.fetch.request.FlowState
import app.storage.cache.DirectoryProvider
import app.strings.StringTable
import app.ui.databinding.PageBinding
import com.t.n.StringDecoder

class PageFragment : BindingFragment<PageBinding>() {
    private val pageName: String get() = arguments?.getString(KEY_PAGE_NAME).orEmpty()
    private var callback: Acceptor<FlowState> = Acceptor { }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PageBinding {
        return PageBinding.inflate(inflater, container, false).apply {
            closeButton.setOnClickListener { callback.accept(FlowState.CLOSE); finishHost() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdManager.getInstance().requestAd(pageName, binding.container.ofViewGroup(), viewLifecycleOwner, AppContainer()) { event ->
            DirectoryProvider.getMainLog().print(StringDecoder.decode(byteArrayOf(), 69) + event)
            callback.accept(event.kindValue)
            when (event.kindValue.ordinal) { 4 -> finishHost(); 7, 8 -> finishHost(); else -> Unit }
        }
    }

    // A ViewCacheActivity closes itself; any other host activity is finished.
    private fun finishHost() { (activity as? ViewCacheActivity)?.closeHost() ?: activity?.finish() }

    companion object {
        val TAG: String = StringTable.instance.decryptLiteral61()
        private const val KEY_PAGE_NAME = "page_name"
        @JvmStatic
        fun newInstance(pageName: String, callback: Acceptor<FlowState>): PageFragment { return PageFragment().apply { arguments = Bundle().apply { putString(KEY_PAGE_NAME, pageName) }; this.callback = callback } }
    }
}
