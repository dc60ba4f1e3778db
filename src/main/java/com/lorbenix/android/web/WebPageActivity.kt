package com.lorbenix.android.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.fontscale.FontScaleManager
import androidx.lifecycle.ViewModelProvider
import app.decode.Base64Decryptor
import app.core.common.data.logging.log
import app.core.common.data.logging.logWarn
import app.fragment.router.AppConfig
import app.share.settings.TokenStore
import app.download.model.Acceptor
import app.ui.binding3.BindingActivity
import app.network.util.SystemBarUtils
import app.webview.browser.WebViewModel
import app.core.feature.web.databinding.InkActivityWebBinding
import app.widget.helper.AppWidgetHelper
import com.lorbenix.android.R
import com.t.n.StringDecoder
import com.dalbero.widget2.WidgetProvider

class WebPageActivity : BindingActivity<InkActivityWebBinding, WebViewModel>() {

    private var title: String = ""
    private var url: String = ""
    private var pageType: Int = MODE_DEFAULT

    override val layoutId: Int
        get() = R.layout.asx

    override fun createViewModel(): WebViewModel = ViewModelProvider(this).get(WebViewModel::class.java)

    override fun observeViewModel() {
        AppConfig.getInstance().getmLiveData2().observe(this) {
            viewModel.setTextZoomLevel(binding.surface, FontScaleManager.getInstance().getFontLevel())
        }

        viewModel.titleLiveData.observe(this) { pageTitle ->
            if (pageTitle != null) binding.hardLimit.text = pageTitle
        }
        viewModel.loadingLiveData.observe(this) { loading ->
            if (loading) {
                binding.outputSurface.visibility = View.VISIBLE
            } else {
                binding.outputSurface.visibility = View.GONE
            }
        }
        viewModel.progressLiveData.observe(this) { progress ->
            binding.outputSurface.progress = progress
        }
        viewModel.errorLiveData.observe(this) { hasError ->
            if (hasError) binding.errorLayout.reloadButton.visibility = View.GONE
            else binding.errorLayout.reloadButton.visibility = View.VISIBLE
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = intent?.getStringExtra(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 135)) ?: ""
        url = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 71)) ?: ""
        pageType = intent?.getIntExtra(StringDecoder.decode(byteArrayOf(), 235), 0) ?: 0
        
        TokenStore.instance.log(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 89), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 8) + title + Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 162) + url + Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 150) + pageType)

        if (url.isEmpty()) {
            TokenStore.instance.logWarn(StringDecoder.decode(byteArrayOf(), 192), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 153))
            finish()
            return
        }

        binding.hardLimit.text = title

        if (pageType == MODE_SPECIAL) {
            WidgetProvider.KEY_ONE("")
            AppWidgetHelper.refreshWidgets()
        }
        viewModel.configureSettings(binding.surface)
        viewModel.bindWebClients(binding.surface)
        viewModel.loadUrl(binding.surface, url)
        viewModel.loadAdInto(this, binding.adContainer)
    }

    override fun onBackPressed() {
        goBackOrFinish()
    }

    private fun goBackOrFinish() {
        if (binding.surface.canGoBack()) binding.surface.goBack() else finish()
    }

    override fun onDestroy() {
        val parent = binding.surface.parent
        if (parent is ViewGroup) parent.removeView(binding.surface)
        binding.surface.destroy()
        super.onDestroy()
        resultCallback?.accept(true)
        resultCallback = null
    }

    override fun onPause() {
        super.onPause()
        binding.surface.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.surface.onResume()
    }

    override fun applyFullscreen() {
        SystemBarUtils.setTransparentSystemBars(window)
        window?.decorView?.systemUiVisibility = 9216
        binding.errorLayout.reloadButton.visibility = View.GONE
        binding.visible.setOnClickListener { goBackOrFinish() }
        binding.surfaceBound.setOnClickListener { finish() }
        binding.errorLayout.reloadButton.setOnClickListener {
            viewModel.loadUrl(binding.surface, viewModel.getCurrentUrl() ?: url)
        }
    }

    companion object {
        @JvmField
        val KEY_PAGE_ID: String = StringDecoder.decode(byteArrayOf(), 131)
        @JvmField
        val KEY_URL: String = StringDecoder.decode(byteArrayOf(), 71)
        @JvmField
        val KEY_EXTRA: String = StringDecoder.decode(byteArrayOf(), 255)
        @JvmField
        val KEY_TITLE: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 85)
        const val MODE_DEFAULT = 0
        const val MODE_LINK = 1
        const val MODE_SPECIAL = 2

        // Notified with true once the page has been destroyed.
        private var resultCallback: Acceptor<Boolean>? = null

        fun launch(context: Context, url: String, title: String, pageType: Int, callback: Acceptor<Boolean>? = null) {
            val intent = Intent(context, WebPageActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 41), url)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 9), title)
            intent.putExtra(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 54), pageType)
            resultCallback = callback
            context.startActivity(intent)
        }
    }
}
