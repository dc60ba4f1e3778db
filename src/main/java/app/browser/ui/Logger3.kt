/*
 * Fragment that reads a title, url and source from its arguments and shows the title on the
 * toolbar. Below it, it embeds a routed child fragment that receives the url and source. Toolbar
 * navigation calls goBack on the host only when the host is a ViewCacheActivity. A map caches
 * findViewById results until the view is destroyed.
 */
package app.browser.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.ui2.BaseFragment
import app.base.ui2.BindingFragment
import app.base.ui2.ViewCacheActivity
import app.decode.Base64Decryptor
import app.router.RouteNavigator
import app.ui.binding5.FragmentBrowserBinding
import com.t.n.StringDecoder

/**
 * Shows a toolbar with the given title and hosts a routed content fragment below it.
 */
class Logger3 : BindingFragment<FragmentBrowserBinding>() {
    @JvmField
    var title: String = ""
    @JvmField
    var url: String = ""
    @JvmField
    var source: String = ""
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentBrowserBinding.inflate(inflater, container, false)
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // An absent key gives the default "". A null arguments Bundle makes toString return the
        // text "null".
        title = arguments?.getString(Base64Decryptor.decrypt(byteArrayOf(), 191), "").toString()
        url = arguments?.getString(Base64Decryptor.decrypt(byteArrayOf(), 172), "").toString()
        source = arguments?.getString(Base64Decryptor.decrypt(byteArrayOf(), 191), "").toString()
        binding.toolbar.title = title
        binding.toolbar.setNavigationOnClickListener { (activity as? ViewCacheActivity)?.goBack() }
        //addFragment
        val content = RouteNavigator.getInstance().build(Base64Decryptor.decrypt(byteArrayOf(), 226))
            .withString(StringDecoder.dText(byteArrayOf(), 182), url)
            .withString(StringDecoder.dText(byteArrayOf(), 222), source)
            .navigation() as BaseFragment
        // The child is added under this tag in childFragmentManager, so findFragmentByTag can find
        // it again.
        val tag = Base64Decryptor.decrypt(byteArrayOf(), 52)
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(binding.container.id, content, tag)
        // commit is asynchronous: the child is attached on a later main-thread pass.
        transaction.commit()
    }

    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Misses are never cached, so an absent id is searched again on each call. Before the view
     * exists, the result is null.
     */
    override fun findCachedView(viewId: Int): View? {
        val cached = viewCache[viewId]
        if (cached == null) {
            val found = view?.findViewById<View>(viewId)
            if (found != null) {
                viewCache[viewId] = found
                return found
            }
            return null
        }
        return cached
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Clearing after super drops references to the destroyed views, so a new view is looked up
     * fresh.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
