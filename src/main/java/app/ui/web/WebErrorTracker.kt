/*
 * Records in errorOccurred whether the last main-frame load failed: a new navigation on API N and
 * above resets it to 0, and either error callback sets it to 1. The string-based
 * shouldOverrideUrlLoading decides which URLs the WebView may load itself.
 */
package app.ui.web

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.decode.Base64Decryptor

/**
 * Tracks main-frame load errors of a [WebView].
 */
class WebErrorTracker : WebViewClient() {

    /**
     * Tracks if an error has occurred on page load.
     */
    @JvmField
    var errorOccurred = 0


    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (view == null || url == null) return

        @Suppress("UNUSED_VARIABLE")
        val state = errorOccurred
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)

        errorOccurred = 1

    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // Clearing the flag before delegating keeps an error from the previous page from carrying
        // over to the new navigation.
        errorOccurred = 0
        return super.shouldOverrideUrlLoading(view, request)
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        // Subresource errors are ignored. The super call reaches WebViewClient's legacy overload,
        // not this class's, so the flag is set explicitly below.
        if (request.isForMainFrame) {
            super.onReceivedError(
                view,
                error.errorCode,
                error.description.toString(),
                request.url.toString()
            )
            errorOccurred = 1
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // A null URL returns false, so the WebView loads it. Any other URL returns true, which
        // keeps the WebView from loading it, unless it starts with one of the two prefixes.
        return when (url) {
            null -> false
            else -> url.startsWith(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 228))
                .or(url.startsWith(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 121)))
                .not()
        }
    }

}
