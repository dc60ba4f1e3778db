package app.core.feature.account.session

/** The account session service (found through the service registry): tells a host whether its session still exists. */
interface SessionViewModel {
    fun verifySession(host: SessionHost, callback: (Boolean) -> Unit)
}
