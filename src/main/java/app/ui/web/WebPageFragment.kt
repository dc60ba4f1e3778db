package app.ui.web

import android.webkit.WebSettings
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseFragment
import app.binding.generated.layout.WebViewBindingBase
import app.cache.memory.MemoryCache
import com.didi.drouter.annotation.Router
import com.lorbenix.android.R
import com.text.codec.StringDecoder

@Router(path = "/base/web/ui")
class WebPageFragment :
    BaseFragment<WebViewBindingBase, WebViewModel>(R.layout.web_view_page) {

    var url: String = ""

    override fun createViewModel()= ViewModelProvider(this, WebViewModel.WebViewModelFactory()).get(WebViewModel::class.java)

    override fun initViews() {
        // The page parameters are handed over through the memory cache; without them there is nothing to show.
        val params = MemoryCache.instance.take(StringDecoder.decode(byteArrayOf(), 190)) as? WebPageParams ?: run {
            requireActivity().finish()
            return
        }
        url = params.url
        viewModel.run {
        with(binding.webView) {

            with(settings) {
                blockNetworkImage = false
                javaScriptEnabled = true
                domStorageEnabled = true
                cacheMode = WebSettings.LOAD_NO_CACHE
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }

            webViewClient = WebErrorTracker()

            webChromeClient = WebChromeTracker()
        }
    }
        binding.webView.loadUrl(url)
    }

    companion object {
        init {
            // Evaluated once when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 8)
        }
    }

}
