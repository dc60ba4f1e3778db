package app.channel.dispatch

import app.ads.mediation.bidding.response.RequestParams2
import app.net.timing.Provider
import sdk.ads.api.instance.AdInstance

internal class SessionHandle(
    private val parent: Provider,
    val connection: RequestParams2
) : AppContainer() {
    override fun createSession(): AdInstance {
       return parent.load(connection)
    }
}
