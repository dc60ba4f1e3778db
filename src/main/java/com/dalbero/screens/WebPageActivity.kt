package com.dalbero.screens

import android.webkit.WebSettings
import androidx.lifecycle.ViewModelProvider
import app.decode.Base64Decryptor
import app.binding.holder.WorkerHub
import app.web.EmptyMarker
import app.ui.web.WebErrorTracker as ErrorTrackingWebViewClient
import app.ui.web.WebChromeTracker as NoFileChooserChromeClient
import app.web.WebViewModel
import app.webview.WebContainerBindingBase
import app.ui.base4.BaseBindingActivity

class WebPageActivity : BaseBindingActivity<WebContainerBindingBase, WebViewModel>() {

    override val layoutId: Int
        get() {
            return com.lorbenix.android.R.layout.activity_web_page
        }

    @JvmField
    var url: String? = ""

    override fun initView() {
        val hub = WorkerHub.getInstance()
        val key = Base64Decryptor.decrypt(byteArrayOf(), 190)
        val value = hub.get(key)
        if (value != null) {
            hub.remove(key)
        }
        // Without a pending marker there is nothing to show
        if (value !is EmptyMarker) {
            finish()
            return
        }
        url = null
        // Make sure the view model is created before the page is set up
        viewModel
        val settings = binding.webView.getSettings()
        binding.webView.getSettings().setBlockNetworkImage(false)
        settings.setJavaScriptEnabled(true)
        settings.setDomStorageEnabled(true)
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        binding.webView.setWebViewClient(ErrorTrackingWebViewClient())
        binding.webView.setWebChromeClient(NoFileChooserChromeClient())

        binding.webView.loadUrl(url)
    }


    override fun createViewModel(): WebViewModel {
            return androidx.lifecycle.ViewModelProvider(
                this,
                WebViewModel.Factory()
            ).get(WebViewModel::class.java)
        }
}
