/*
 * Hooks a listener into AdInterruptManager. For each request holder with a callback, the listener
 * forwards that callback to EventReporter with the holder's kind alias; for a holder without one,
 * it logs an error. A lazily created singleton owns the listener and an ActiveFlag, and
 * registerListener adds the listener only on the call where tryActivate succeeds.
 */
package app.analytics.events5

import ads.core.config.AdInterruptManager
import ads.core.function.Consumer2
import app.ads.mediation.bidding.response.RequestHolder
import app.coroutine.exception.ActiveFlag
import app.decode.Base64Decryptor
import app.logging.error
import app.settings.impl.DefaultTagHolder
import com.t.n.StringDecoder

class ConfigManager private constructor() {
    private val listener: ConfigListener = ConfigListener()
    private val settings: ActiveFlag = ActiveFlag()

    // Adds the listener once: the flag switches on with the first call.
    fun registerListener() {
        if (!settings.tryActivate()) {
            return
        }
        AdInterruptManager.getInstance().addRule(listener)
    }

    class ConfigListener : Consumer2<RequestHolder> {
        override fun accept(requestHolder: RequestHolder?) {
            // A null holder is dropped without logging.
            if (requestHolder == null) return

            val callback = requestHolder.callback
            if (callback != null) {
                EventReporter.sendTrackedEvent(callback, requestHolder.getKindAlias())
            } else {
                DefaultTagHolder
                    .subLogger(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 223))
                    .error("", StringDecoder.decode(byteArrayOf(), 244))
            }
        }
    }

    companion object {
        /**
         * Kotlin's lazy synchronizes by default, so concurrent first reads of instance share one
         * ConfigManager.
         */
        private val instanceLazy = lazy { ConfigManager() }

        @JvmStatic
        val instance: ConfigManager
            get() = instanceLazy.value
    }
}
