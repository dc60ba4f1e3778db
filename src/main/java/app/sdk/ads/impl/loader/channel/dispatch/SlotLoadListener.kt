package app.sdk.ads.impl.loader.channel.dispatch

import app.core.lifecycle.AppBootstrap
import kotlinx.coroutines.launch
import sdk.ads.api.instance.AdInstance
import sdk.ads.api.instance.AdLoadListener

/**
 * Load listener of a slot loader: the load's start is tracked; a loaded ad ends the time-out and goes to its
 * session's request queue unless it is failed as expired; a failure ends the load and is reported.
 */
internal class SlotLoadListener(private val loader: ApiException) : AdLoadListener {

    override fun onLoadStart() {
        loader.trackRequest()
    }

    override fun onLoaded(ad: AdInstance) {
        loader.trackLoaded(ad)
        if (loader.failIfExpired(ad)) return
        loader.stopReconnect()
        AppBootstrap.scope().launch { loader.submitOnMain(ad) }
    }

    override fun onLoadFailed(code: Int, message: String) {
        loader.finishLoad(code, message, true)
    }
}
