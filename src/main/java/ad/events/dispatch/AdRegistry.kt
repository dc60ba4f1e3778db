package ad.events.dispatch

import androidx.collection.ArrayMap
import app.ads.mediation.bidding.response.StringTriple
import app.net.timing.Provider

/**
 * Registry of [Provider] instances keyed by their id.
 *
 * **Usage:**
 * ```kotlin
 * val registry = AdRegistry.getInstance()
 *
 * // Register a new ad
 * registry.register(provider)
 *
 * // Find by key
 * val found = registry.findAd(triple)
 *
 * // Unregister
 * registry.unregister(provider)
 *
 * // Get all registered ads
 * val active = registry.getAds()
 * ```
 */
class AdRegistry private constructor() {

    private val ads: ArrayMap<String, Provider> = ArrayMap()

    fun unregister(provider: Provider): Boolean {
        val key: String = provider.key
        val removed: Provider? = ads.remove(key)
        val result: Boolean = removed == provider
        return result
    }

    fun register(provider: Provider): Boolean {
        val key: String = provider.key
        val result: Provider? = ads.putIfAbsent(key, provider)
        val success: Boolean = result == null
        return success
    }

    fun findAd(triple: StringTriple): Provider? {
        val key: String = triple.first
        val ad: Provider? = ads[key]
        return ad
    }

    fun getAds(): List<Provider> {
        val result: List<Provider> = ads.values.toList()
        return result
    }

    fun hasAd(key: String): Boolean {
        val map: ArrayMap<String, Provider> = ads
        val contains: Boolean = map.containsKey(key)
        val result: Boolean = contains
        return result
    }

    companion object {

        private val instanceLazy: Lazy<AdRegistry> = lazy { AdRegistry() }

        /** Returns the singleton registry instance. */
        @JvmStatic
        fun getInstance(): AdRegistry {
            val valueResult: AdRegistry = instanceLazy.value
            return valueResult
        }

        /** The same registry, under the name the start-up services call it. */
        @JvmStatic
        fun getInstanceLazy(): AdRegistry = getInstance()
    }
}
