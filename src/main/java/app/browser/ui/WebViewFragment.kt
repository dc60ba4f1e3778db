/*
 * Hosts a web view in a binding-backed fragment. On activity creation, a stored navigation request
 * fills this fragment's fields. An optional bridge provider is then resolved through the router,
 * the web view is configured by an activity-scoped view model, and the url is loaded. A scroll
 * listener reports the page at most once per instance. Back presses go to the view model first.
 */
package app.browser.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import app.base.task.AppHost
import app.base.ui2.BindingFragment
import app.base.ui2.ViewCacheActivity
import app.router.fragment.getOrStore
import androidx.lifecycle.lifecycleScope
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.databinding.layout.DataStore
import app.browser.feature.web.databinding.IPhoneBinding
import app.browser.feature.web.handler.MessageHandler
import app.decode.Base64Decryptor
import app.router.RouteNavigator
import com.text.codec.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmField
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.ScreenUtils

class WebViewFragment : BindingFragment<IPhoneBinding>() {

    var navigator: WebViewBridgeProvider? = null

    @JvmField
    var clearHistory: Boolean = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): IPhoneBinding {
        return IPhoneBinding.inflate(inflater, container, false)
    }

    @JvmField
    var url: String = ""

    @JvmField
    var pageTitle: String = ""

    @JvmField
    var defaultUrl: String? = Base64Decryptor.decrypt(byteArrayOf(), 149)

    private var hasScrolledToEnd = AtomicBoolean(false)

    override fun restoreState(
        savedInstanceState: Bundle?
    ) {
        super.restoreState(savedInstanceState)
        // Passing this fragment as lifecycle owner ties the callback to the fragment's lifecycle,
        // so it stops receiving back presses once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onActivityCreated(
        savedInstanceState: Bundle?
    ) {
        super.onActivityCreated(savedInstanceState)

        // Without a registered injector the fragment is left unset up
        val injector = getOrStore<Any?>(AppHost.instance, StringDecoder.decode(byteArrayOf(), 1)) as NavigationHelper.NavRequest? ?: return
        // Runs before url, pageTitle and clearHistory are read below, so anything it assigns on
        // this fragment is what the web view setup uses.
        injector.fillParams(this)

        // A route result that is not a WebViewBridgeProvider is dropped by the safe cast, leaving
        // navigator null and so the bridge below null too.
        RouteNavigator.instance()
            .route(StringDecoder.decode(byteArrayOf(), 123))
            .navigation()
            ?.let { it as? WebViewBridgeProvider }
            ?.let { navigator = it }

        binding.viewModel = viewModel
        // Both a null and an empty defaultUrl get the fallback before it reaches getBridge.
        if (defaultUrl.isNullOrEmpty()) {
            defaultUrl = StringDecoder.decode(byteArrayOf(), 185)
        }
        val bridge = navigator?.getBridge(defaultUrl)
        viewModel.setupWebView(binding.webView, pageTitle, bridge, clearHistory)
        bridge?.attach(requireActivity(), requireActivity(), binding.webView)
        
        viewModel.setUrl(url)
        binding.actionButton.setOnClickListener { _ ->
            viewModel.loadCurrentUrl(binding.webView)
        }

        // The first load uses the url field directly, while the action button reloads through the
        // view model's loadCurrentUrl.
        binding.webView.loadUrl(url)
        setupScrollListener()
    }

    private fun setupScrollListener() {
        // Reports the page once, after it was scrolled past two thirds of the screen height
        binding.webView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (!hasScrolledToEnd.get() && scrollY >= ScreenUtils.getScreenSize(activity)[1] * 2 / 3) {
                (DataStore.navigate(Base64Decryptor.decrypt(byteArrayOf(), 160)) as MessageHandler?)?.apply {
                    setUrl(url)
                }
                // The flag is set even when the handler is null, so later scrolls never report
                // again.
                hasScrolledToEnd.set(true)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Exceptions from stopping or destroying the web view are swallowed so view teardown still
        // completes.
        try {
            binding.webView.stopLoading()
            binding.webView.destroy()
        } catch (_: Exception) {
        }
    }

    private val viewModel: WebViewModel  by lazy {
        // Scoped to the activity, so this instance outlives the fragment's view and is shared with
        // anything else in that activity asking for WebViewModel.
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        )[WebViewModel::class.java]
    }

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!viewModel.goBack(binding.webView)) {
                // Once disabled, this callback is never re-enabled here, so later back presses go
                // to the dispatcher's other handling.
                isEnabled = false
                Logger2.log(StringDecoder.decode(byteArrayOf(), 113))
                (activity as? ViewCacheActivity)?.let { host ->
                    host.lifecycleScope.launch { host.clearViewCache() }
                }
            }
        }
    }

}
