package app.ads.sdk.load.session.cache.store

import app.ads.sdk.config.model.cache.entry.EmptyCacheEntry
import app.ads.sdk.load.session.cache.store.labeled.LabeledCacheEntry
import sdk.ads.api.instance.AdInstance

/**
 * The loaded ads of each ad space, kept until they are taken or no longer valid. Ads of a space are
 * kept in order of their price, the dearest first.
 */
class AdCacheStore {

    private val spaces = HashMap<String, MutableList<AdInstance>>()

    /** Keeps [ad], loaded for [spaceId]. */
    fun put(spaceId: String, ad: AdInstance) {
        synchronized(spaces) {
            val ads = spaces.getOrPut(spaceId) { ArrayList() }
            if (ads.none { it === ad }) {
                ads.add(ad)
                ads.sortByDescending { it.ecpm }
            }
        }
    }

    /** Takes [ad] out of the cache of [spaceId]. */
    fun remove(spaceId: String, ad: AdInstance): Boolean = synchronized(spaces) {
        spaces[spaceId]?.remove(ad) ?: false
    }

    private fun validAds(spaceId: String): List<AdInstance> = synchronized(spaces) {
        val ads = spaces[spaceId] ?: return emptyList()
        ads.removeAll { !it.isValid }
        if (ads.isEmpty()) spaces.remove(spaceId)
        ArrayList(ads)
    }

    /** The entry of [spaceId], labelled with the ad types of its ads. */
    fun lookupEntry(spaceId: String): CacheEntry {
        val ads = validAds(spaceId)
        if (ads.isEmpty()) return EmptyCacheEntry
        return LabeledCacheEntry(ads.map { it.adType }.distinct().joinToString(","), ads)
    }

    /** The entry of [spaceId] for the ads of [adType] only. */
    fun findEntry(spaceId: String, adType: String): CacheEntry {
        val ads = validAds(spaceId).filter { it.adType == adType }
        return if (ads.isEmpty()) EmptyCacheEntry else CacheEntry(ads)
    }
}
