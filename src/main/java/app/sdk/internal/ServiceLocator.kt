package app.sdk.internal

import app.fetch.cache.CacheManager
import app.log.TaggedLogger

/** The SDK's shared parts, as [SdkInternal] holds them. */
object ServiceLocator {
    /** The SDK's logger. */
    @JvmStatic
    val instance: TaggedLogger get() = SdkInternal.INSTANCE.logger

    @JvmStatic
    fun cacheManager(): CacheManager = SdkInternal.INSTANCE.cacheManager
}
