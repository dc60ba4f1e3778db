package app.ads.sdk.load.session.cache.store.labeled

import app.ads.sdk.load.session.cache.store.CacheEntry
import sdk.ads.api.instance.AdInstance

/** A cache entry that names where its ads came from (their ad types). */
class LabeledCacheEntry(private val label: String, ads: List<AdInstance>) : CacheEntry(ads) {
    fun getLabel(): String = label
}
