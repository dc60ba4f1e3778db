package app.ads.sdk.load.session.cache.store

import sdk.ads.api.instance.AdInstance

/** What the ad cache holds for one ad space (or for one ad type of it): its loaded ads, best first. */
open class CacheEntry(private val ads: List<AdInstance>) {

    fun getSize(): Int = ads.size

    fun isEmpty(): Boolean = ads.isEmpty()

    /** The load result of the best cached ad; throws [NoSuchElementException] when nothing is cached. */
    fun loadResponse(): Response = Response(ads.first())

    /** One cached ad's load result; its status is the ad itself, which carries the status code. */
    class Response(private val ad: AdInstance) {
        fun getStatus(): AdInstance = ad
    }
}
