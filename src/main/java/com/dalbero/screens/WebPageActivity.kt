package com.dalbero.screens

import android.webkit.WebSettings
import androidx.lifecycle.ViewModelProvider
import app.decode.Base64Decryptor
import app.binding.holder.WorkerHub
import app.web.EmptyMarker
import app.web.ErrorTrackingWebViewClient
import app.web.NoFileChooserChromeClient
import app.web.WebViewModel
import app.webview.WebContainerBindingBase
import app.ui.base4.BaseBindingActivity

/**
 * Shows a web page only when WorkerHub holds an EmptyMarker under a decoded key; the entry is
 * removed when read, so one marker opens the page at most once. onPrepareContent consumes the
 * marker, creates the view model, configures the web view's settings and clients, then loads url.
 * Each read of viewModel goes through ViewModelProvider with WebViewModel.Factory.
 */
class WebPageActivity : BaseBindingActivity<WebViewModel, WebContainerBindingBase>() {

    override val layoutId: Int
        get() {
            return com.lorbenix.android.R.layout.activity_web_page
        }

    @JvmField
    var url: String? = ""

    override fun onPrepareContent() {
        val hub = WorkerHub.getInstance()
        val key = Base64Decryptor.decrypt(byteArrayOf(), 190)
        val value = hub.get(key)
        // Any value found under the key is removed, even one that is not an EmptyMarker, so a
        // wrong value is discarded as well.
        if (value != null) {
            hub.remove(key)
        }
        // Without a pending marker there is nothing to show
        if (value !is EmptyMarker) {
            finish()
            return
        }
        // url is cleared here, so the loadUrl call below receives null, not the field's initial
        // empty string.
        url = null
        // Make sure the view model is created before the page is set up
        lazyViewModel.value
        val settings = binding.webView.getSettings()
        binding.webView.getSettings().setBlockNetworkImage(false)
        settings.setJavaScriptEnabled(true)
        settings.setDomStorageEnabled(true)
        // With caching off, every load goes to the network, and mixed content lets http resources
        // load inside https pages.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        binding.webView.setWebViewClient(ErrorTrackingWebViewClient())
        binding.webView.setWebChromeClient(NoFileChooserChromeClient())

        binding.webView.loadUrl(url)
    }


    override val viewModel: WebViewModel
        get() {
            return androidx.lifecycle.ViewModelProvider(
                this,
                WebViewModel.Factory()
            ).get(WebViewModel::class.java)
        }
}
