package app.ads.sdk.load.lifecycle.check.cache

import app.ads.sdk.load.session.cache.store.CacheStoreProvider

/** Tells whether an ad space's cache needs loading ahead of its use. */
object CacheChecker {

    /** A space whose cache holds no valid ad should be loaded ahead. */
    @JvmStatic
    fun shouldPreload(spaceId: String): Boolean = CacheStoreProvider.store().lookupEntry(spaceId).isEmpty()
}
