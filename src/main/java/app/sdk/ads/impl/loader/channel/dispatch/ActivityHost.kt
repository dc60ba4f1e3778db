package app.sdk.ads.impl.loader.channel.dispatch

import ads.core.config.Session
import app.ads.mediation.bidding.response.RequestParams2
import app.net.timing.Provider
import sdk.ads.api.instance.AdInstance

/**
 * The container of a slot load made for a [session]: the ad source's [provider] makes the ad of the
 * request [params] (as the channel's `SessionHandle` does).
 */
class ActivityHost(
    val session: Session,
    private val provider: Provider,
    private val params: RequestParams2
) : AppContainer() {
    override fun createAd(): AdInstance = provider.load(params)
}
