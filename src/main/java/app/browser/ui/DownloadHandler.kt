/*
 * Handles WebView download requests by passing the URL to a page-opening service fetched through
 * the router. Empty URLs and non-positive lengths are only logged, as is a missing service.
 */
package app.browser.ui

import android.webkit.DownloadListener
import app.decode.Base64Decryptor
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.router.RouteNavigator
import com.t.n.StringDecoder

class DownloadHandler : DownloadListener {

    /**
     * Resolved once, on first use. The cast uses as?, so a missing route or another type gives
     * null instead of throwing.
     */
    private val navigationController: RouteService? by lazy {
        val navigator: RouteNavigator = RouteNavigator.getInstance()
        val navResult: Any? = navigator.build(
            Base64Decryptor.decrypt(byteArrayOf(), 155)
        ).navigation()
        navResult as? RouteService
    }

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        if (url.isNullOrEmpty()) {
            Logger2.warn(StringDecoder.dText(byteArrayOf(), 35))
            return
        }

        // Lengths of 0 or below, such as -1, stop here, before the lazy controller is ever
        // resolved.
        if (contentLength <= 0) {
            Logger2.warn(Base64Decryptor.decrypt(byteArrayOf(), 49))
            return
        }

        // Copied into a local so the null check smart-casts. This first read is what starts the
        // router lookup.
        val controller = navigationController
        if (controller != null) {
            Logger2.debug(Base64Decryptor.decrypt(byteArrayOf(), 123) + url + "]")
            controller.openPage(url)
        } else {
            Logger2.warn(Base64Decryptor.decrypt(byteArrayOf(), 254))
        }
    }
}
