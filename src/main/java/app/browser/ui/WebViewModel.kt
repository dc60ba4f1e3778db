/*
 * Configures a WebView and keeps its screen state in LiveData that observers read: the page-load
 * result, the progress and the URL to load. setupWebView sets the WebView's settings and installs
 * one of two inner navigation clients. It also adds a download handler and a chrome client that
 * posts progress and sends file-chooser requests to openFileChooser. The host activity must pass
 * its result on to onActivityResult, which answers and clears the stored file callback. The inner
 * clients read allowedSchemes and post into loadingState, so all of them share this model's state.
 */
package app.browser.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.databinding.layout.UriOpener
import app.fragment.AppContextHolder
import app.router.fragment.findAppCompatActivity
import app.data.live.Result2
import app.main.common.base.util.log.Logger
import app.files.TextBuilders
import app.text.codec.base.impl.TextDecoder
import com.strings.codec.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

/**
 * ViewModel for the WebView screen.
 * Manages WebView state — loading progress, current URL, and scheme filtering.
 */
class WebViewModel : ViewModel() {

    /** Current page loading state. */
    val loadingState = MutableLiveData<Result2<Boolean>>(Result2.Success(true))

    /** Current page progress 0-100. */
    val progress = MutableLiveData<Result2<Int>>(Result2.Named(StringDecoder.decode(byteArrayOf(), 122)))

    /** Currently loaded URL. */
    val urlState = MutableLiveData<Result2<String>>(Result2.Named(TextDecoder.decrypt(byteArrayOf(), 18)))

    /** The list of "allowed" URI schemes to load. Others are barred. */
    val allowedSchemes: MutableList<String> = mutableListOf()

    /** Value callback for file upload (Android WebView file chooser). */
    private var fileCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Tags the chooser launch so onActivityResult can tell its own successful result from other
     * requests.
     */
    private val requestCode = 0x9001

    /**
     * Configure a WebView with settings, base WebViewClient and WebChromeClient.
     */
    fun setupWebView(webView: WebView, url: String?, client: WebViewBridge?, useUrlFilter: Boolean) {
        webView.apply {
            settings.apply {
                blockNetworkImage = false
                javaScriptEnabled = true
                domStorageEnabled = true
                // Pages are always fetched from the network rather than from the cache.
                cacheMode = WebSettings.LOAD_NO_CACHE
                // A secure page may not pull in insecure subresources.
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }

            // With useUrlFilter, navigation is gated by UriOpener; otherwise it is gated by
            // allowedSchemes.
            webViewClient = when {
                useUrlFilter -> UrlFilterClient(client)
                else -> PageLoadClient(client)
            }
            setDownloadListener(DownloadHandler())
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // Only 100 is posted as Success. Any other value is posted as Failure with the
                    // number, for example 40 becomes Failure(40). The url parameter is passed to
                    // evaluateScript as the script text.
                    if (newProgress == 100) {
                        this@WebViewModel.progress.postValue(Result2.Success(newProgress))
                        evaluateScript(url, webView)  // Apply additional scripts if any.
                    } else {
                        this@WebViewModel.progress.postValue(Result2.Failure(newProgress))
                    }
                    super.onProgressChanged(view, newProgress)
                }

                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    // Keeps the callback so onActivityResult can answer it later. Returning true
                    // tells the WebView that the app will invoke that callback itself.
                    fileCallback = filePathCallback
                    // Each !! throws if its value is null, including when no activity is found for
                    // the context.
                    val activity = findAppCompatActivity(webView!!.context!!)!!
                    openFileChooser(activity)
                    return true
                }
            }
        }
    }

    /**
     * Apply any defined javascripts on load.
     */
    private fun evaluateScript(js: String?, webView: WebView) {
        // A null or empty string evaluates nothing.
        if (js.isNullOrEmpty()) {
            return
        }
        var jsFunctions = js
        // Text without the expected prefix is rebuilt through TextBuilders.concat. Text that has
        // the prefix runs unchanged.
        if (!js.startsWith(StringDecoder.decode(byteArrayOf(), 71))) {
            jsFunctions = TextBuilders.concat(byteArrayOf(), 245, StringBuilder(), js)
        }

        // The result callback only logs; the script's return value is not used.
        webView.evaluateJavascript(jsFunctions) { Logger.d(StringDecoder.decode(byteArrayOf(), 215) + urlState) }
    }

    /**
     * Load the webview with the current url.
     */
    fun loadCurrentUrl(webView: WebView) {
        // Clears the client's errorReceived flag before a new load. The as? cast makes this a
        // no-op for a client that is not a BaseWebViewClient.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (webView.webViewClient as? BaseWebViewClient)?.errorReceived = false
        }
        // Nothing loads if urlState or its inner value is null. Because setUrl uses postValue, a
        // load right after setUrl may still see the older value.
        urlState.value?.value?.let {
            webView.loadUrl(it)
        }
    }

    /**
     * Update to a new url.
     */
    fun setUrl(newUrl: String) = urlState.postValue(Result2.Success(newUrl))

    /** Return to previous page. */
    fun goBack(webView: WebView?): Boolean {
        // Returns true only when the WebView has history to go back to. A null WebView gives
        // false.
        return if (webView?.canGoBack() == true) {
            webView.goBack()
            true
        } else {
            false
        }
    }

    /**
     * Open the android file chooser.
     */
    fun openFileChooser(activity: Activity): Boolean {
        val choockerIntent = Intent(TextDecoder.decrypt(byteArrayOf(), 164))
        choockerIntent.addCategory(StringDecoder.decode(byteArrayOf(), 210))
        choockerIntent.type = StringDecoder.decode(byteArrayOf(), 59)
        try {
            // If no activity can take the chooser intent, the call throws. The catch then shows a
            // short toast and returns false.
            activity.startActivityForResult(
                Intent.createChooser(choockerIntent, TextDecoder.decrypt(byteArrayOf(), 137)),
                requestCode
            )
        } catch (ex: Exception) {
            var toast: Toast = Toast.makeText(
                AppContextHolder.getContext(),
                StringDecoder.decode(byteArrayOf(), 211),
                Toast.LENGTH_SHORT
            )
            toast.show()
            return false
        }
        return true
    }

    /**
     * Callback for onActivityResult from file-chooser intent.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Only RESULT_OK and RESULT_CANCELED are handled. Any other result code leaves
        // fileCallback stored.
        when (resultCode) {
            Activity.RESULT_OK -> {
                // A success from another request returns early and keeps the callback for the
                // matching result.
                if (requestCode != this.requestCode) return
                fileCallback?.let {
                    val result =
                        if (intent == null || resultCode != Activity.RESULT_OK) null else intent.data
                    // The single picked Uri is wrapped in a one-element array. A null intent or
                    // missing data answers null.
                    it.onReceiveValue(result?.let { uri -> arrayOf(uri) })
                }
                fileCallback = null
            }
            Activity.RESULT_CANCELED -> {
                // A cancel answers null whatever the request code was.
                fileCallback?.onReceiveValue(null)
                fileCallback = null
            }
        }
    }

    /**
     * A webclient which blocks schemes outside [allowedSchemes] and reports page load results.
     */
    inner class PageLoadClient(bridge: WebViewBridge?) : BaseWebViewClient(bridge) {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view == null) return true
            if (url == null) return true

            val scheme: String? = Uri.parse(url).scheme?.lowercase()
            // Returning false lets the WebView load the page, which happens only for a listed
            // scheme. A missing scheme, a null view or url, or any other scheme is blocked.
            return when (scheme) {
                null -> true
                in allowedSchemes -> false
                else -> true
            }
        }

        override fun onPageLoaded(webView: WebView, protocol: String, errorReceived: Boolean) {
            super.onPageLoaded(webView, protocol, errorReceived)

            // A load without an error posts Success(true). A load with an error posts Named with a
            // message and true.
            if (!errorReceived) loadingState.postValue(Result2.Success(true))
            else loadingState.postValue(Result2.Named(StringDecoder.decode(byteArrayOf(), 183), true))
        }
    }

    /**
     * A webclient which lets a url load only when the uri filter accepts it.
     */
    inner class UrlFilterClient(bridge: WebViewBridge?) : BaseWebViewClient(bridge) {
        private val uriHandler = UriAllowance()
        private val filter = UriOpener(uriHandler)

        /**
         * Override the default behavior to load into the webview to filter the urls.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view == null) return true
            if (url == null) return true

            // The allowance holds over from the previous uri, so it is cleared before each check.
            uriHandler.reset()
            // The load goes to the base client only when openUri returns nonzero and allowed is
            // true afterwards. Every other case returns true.
            if (0 != filter.openUri(url)) {
                if (uriHandler.allowed) {
                    return super.shouldOverrideUrlLoading(view, url)
                }
            }

            // returning false will load the page.
            return true
        }

        /** Records whether the filter allowed the last uri it was handed. */
        inner class UriAllowance : Consumer<Uri> {
            var allowed = false

            override fun accept(uri: Uri) {
                // Overwritten on each call, so the flag reflects only the latest uri checked by
                // isWebUri.
                allowed = filter.isWebUri(uri)
            }

            fun reset() {
                allowed = false
            }
        }
    }
}
