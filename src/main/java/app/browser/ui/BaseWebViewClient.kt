/*
 * Tracks whether the current page load hit an error, and reports each finished load with that flag
 * to subclasses and to an optional bridge listener. The flag is cleared when a navigation passes
 * through shouldOverrideUrlLoading, set by either onReceivedError overload, and read in
 * onPageFinished. It therefore reflects errors seen since the last intercepted navigation.
 */
package app.browser.ui

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

abstract class BaseWebViewClient(
        var listener: WebViewBridge?
) : WebViewClient() {
    /**
     * Shared across navigations; it stays true until the next shouldOverrideUrlLoading call resets
     * it.
     */
    var errorReceived = false

    open fun onPageLoaded(webView: WebView, url: String, errorReceived: Boolean) {
    }

    override fun onPageFinished(webView: WebView?, url: String?) {
        super.onPageFinished(webView, url)

        if (webView == null || url == null) {
            return
        }
        // The subclass hook runs before the listener is told, and both see the same flag value.
        onPageLoaded(webView, url, errorReceived)
        listener?.loadUrl(webView, url)
    }

    override fun onReceivedError(webView: WebView?, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(webView, errorCode, description, failingUrl)

        errorReceived = true
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(webView: WebView?, request: WebResourceRequest?): Boolean {
        errorReceived = false

        return super.shouldOverrideUrlLoading(webView, request)
    }

    override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
        errorReceived = false

        if(webView == null || url  == null) {
            // Returning true for a null view or URL reports the load as handled, so WebView does
            // not load it.
            return true
        }
        return super.shouldOverrideUrlLoading(webView, url)
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Only main-frame failures mark the page as failed
        if (request.isForMainFrame) {
            super.onReceivedError(view, error.errorCode, error.description.toString(), request.url.toString())
            errorReceived = true
        }
    }


}
