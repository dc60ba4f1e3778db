package app.ads.sdk.config.model.cache.entry

import app.ads.sdk.load.session.cache.store.CacheEntry

/** The cache entry of a space with nothing cached. */
object EmptyCacheEntry : CacheEntry(emptyList())
