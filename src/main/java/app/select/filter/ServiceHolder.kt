package app.select.filter

import sdk.ads.api.AdStatus

abstract class ServiceHolder(val service: AdStatus) {
    // Prefix of the log lines of this holder's filters.
    val tag: String get() = service.toString()
}
