package app.ads.sdk.load.session.cache.store

/** Holds the app's one ad cache. */
object CacheStoreProvider {

    private val store by lazy { AdCacheStore() }

    @JvmStatic
    fun store(): AdCacheStore = store
}
