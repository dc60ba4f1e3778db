/*
 * Routes events to ads held in the shared AdRegistry. isRegistered checks by name, and handleEvent
 * finds the ad for a StringTriple, logs at wtf level when none matches, or otherwise passes the
 * event on.
 */
package app.channel.dispatch

import ad.events.dispatch.AdRegistry
import app.ads.mediation.bidding.response.StringTriple
import app.settings.impl.DefaultTagHolder
import com.t.n.StringDecoder

object TaskChecker {

    fun isRegistered(adName: String): Boolean {
        return AdRegistry.getInstance().hasAd(adName)
    }

    // Returns true when no registered ad takes the event.
    fun handleEvent(serviceName: StringTriple): Boolean {
        val ad = AdRegistry.getInstance().findAd(serviceName)

        if (ad == null) {
            DefaultTagHolder.forTag(StringDecoder.decode(byteArrayOf(), 97)).wtf(
                StringDecoder.decode(byteArrayOf(), 164),
                "${StringDecoder.decode(byteArrayOf(), 76)}$serviceName]"
            )
            return true
        }
        // Only reached with a matching ad, which then handles the same StringTriple it was found
        // by.
        ad.onEvent(serviceName)
        return false
    }
}
