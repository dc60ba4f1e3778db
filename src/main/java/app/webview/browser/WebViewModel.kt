/*
 * Connects a WebView to LiveData that the UI can observe: page title, loading flag, error flag and
 * load progress. bindWebClients installs the callbacks that publish those values. It also decides
 * per navigation whether a URL stays in the view or is handed to another app, and sends downloads
 * to another app as well. configureSettings and setTextZoomLevel adjust the view's settings, and
 * loadAdInto requests a native ad into a container. bindWebClients should run before loadUrl, or
 * the first page's events reach no observer.
 */
package app.webview.browser

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.ads.host.ofViewGroup
import app.ads.nativead.template.NativeAdBannerView
import app.decode.Base64Decryptor
import app.files.TextBuilders
import app.logging.Logger2
import app.network.util.ApplicationHolder
import app.sdk.dialog.CoroutineViewModel
import app.share.settings.TokenStore
import app.sync.state.TaggedValue
import app.fetch.request.FetchRequest
import ads.tracking.bridge.AdManager
import com.text.decoder.StringDecoder

class WebViewModel : CoroutineViewModel() {
    val titleLiveData = MutableLiveData<String>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val progressLiveData = MutableLiveData<Int>()
    val errorLiveData = MutableLiveData<Boolean>()

    /**
     * Changed only by setCurrentUrl and by shouldOverrideUrlLoading for URLs kept in the view;
     * loadUrl does not record its URL here.
     */
    private var currentUrl: String? = null

    fun loadUrl(webView: WebView, url: String) {
        webView.loadUrl(url)
    }

    fun loadAdInto(activity: FragmentActivity, bannerContainer: FrameLayout) {
        // The loaded result reaches handleAdResult through the trailing callback.
        AdManager.getInstance().requestAd(StringDecoder.decode(byteArrayOf(), 226), bannerContainer.ofViewGroup(), activity, NativeAdBannerView(), 360, 0) { holder ->
            handleAdResult(holder)
        }
    }

    fun bindWebClients(webView: WebView) {
        webView.webViewClient = object : WebViewClient() {
            // WebViewClient callbacks arrive on the main thread, so assigning LiveData.value
            // directly is allowed here. The title is read from the view after loading, and may be
            // null.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Logger2.debug(TokenStore, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 63), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 141))
                loadingLiveData.value = false
                view?.let { titleLiveData.value = it.title }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Logger2.debug(TokenStore, StringDecoder.decode(byteArrayOf(), 235), StringDecoder.decode(byteArrayOf(), 135))
                // A new page resets both flags; errorLiveData changes again only from
                // onReceivedError.
                loadingLiveData.value = true
                errorLiveData.value = true
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                Logger2.debug(TokenStore, StringDecoder.decode(byteArrayOf(), 208), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 181) + error?.errorCode + " " + error?.description)
                // Failed subresources such as images or scripts leave the error flag alone; only
                // the main document's failure changes it.
                if (request?.isForMainFrame == true) {
                    errorLiveData.value = false
                }
            }

            // Returning the super result lets the WebView load the URL itself. Returning true
            // tells it the app has handled the navigation.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                Logger2.debug(TokenStore, StringDecoder.decode(byteArrayOf(), 174), TextBuilders.appendDecoded(byteArrayOf(), 98, StringBuilder(), url))
                if (view != null && url != null) {
                    // URLs with either prefix load in place and become the current URL.
                    if (url.startsWith(StringDecoder.decode(byteArrayOf(), 75)) || url.startsWith(StringDecoder.decode(byteArrayOf(), 94))) {
                        currentUrl = url
                        return super.shouldOverrideUrlLoading(view, url)
                    } else {
                        // Any other scheme is handed to an external app
                        try {
                            // Starting an activity from an application context needs
                            // FLAG_ACTIVITY_NEW_TASK. If no app can handle the intent, the
                            // exception is printed and true is still returned, so the WebView does
                            // not try the URL itself.
                            val intent = Intent(StringDecoder.decode(byteArrayOf(), 52), Uri.parse(url))
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            ApplicationHolder.getContext().startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return true
                    }
                }
                // A null view or URL falls back to the default handling.
                return super.shouldOverrideUrlLoading(view, url)
            }
        }

        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // newProgress runs from 0 to 100 while a page loads.
                progressLiveData.value = newProgress
            }
        }

        // Every download is passed to the companion's downloadFile, which takes the URL out of the
        // WebView.
        webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            downloadFile(url, userAgent, contentDisposition, mimetype, contentLength)
        }
    }

    /**
     * These settings take effect for loads made after this call, so call it before loadUrl.
     */
    fun configureSettings(webView: WebView) {
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.allowFileAccess = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadsImagesAutomatically = true
        settings.defaultTextEncodingName = StringDecoder.decode(byteArrayOf(), 66)
        settings.domStorageEnabled = true
        webView.settings.blockNetworkImage = false
        // HTTP subresources on an HTTPS page are blocked, not loaded.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
    }

    private fun handleAdResult(holder: TaggedValue<FetchRequest>) {}

    fun setCurrentUrl(url: String?) {
        currentUrl = url
    }

    fun getCurrentUrl(): String? = currentUrl

    /**
     * For example, level 1 gives 120 percent, level 2 gives 140 percent, and any other value,
     * including 0 or a negative, resets to 100 percent.
     */
    fun setTextZoomLevel(webView: WebView, level: Int) {
        val settings = webView.settings
        when (level) {
            1 -> settings.textZoom = 120
            2 -> settings.textZoom = 140
            else -> settings.textZoom = 100
        }
    }

    companion object {

        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), 180)

        /**
         * Only url goes into the intent; the user agent, disposition, MIME type and length are not
         * used.
         */
        private fun downloadFile(url: String, userAgent: String, contentDisposition: String, mimetype: String, contentLength: Long) {
            try {
                // As in shouldOverrideUrlLoading, the application context requires the new-task
                // flag, and a failed launch is only printed.
                val intent = Intent(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 51), Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(StringDecoder.decode(byteArrayOf(), 192))
                ApplicationHolder.getContext().startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
