package app.db

import androidx.collection.ArrayMap
import androidx.collection.SparseArrayCompat

/**
 * Caches accessors per owner/scope pair.
 */
object AppContainer {
    
    // Internal cache pools
    private val primaryCache = ArrayMap<String, PrefValueStore>()
    private val secondaryCache = ArrayMap<String, PrefValueStore>()
    private val keyCache = SparseArrayCompat<String>(64)

    /**
     * Key builder, memoized by the combined hash of both parts
     */
    private fun buildKey(owner: String, scope: String): String {
        val hash = scope.hashCode() * 31 + owner.hashCode()
        return keyCache.getOrPut(hash) { "$owner:$scope" }
    }

    /**
     * Get or create an accessor (creation happens under the pool's lock)
     */
    fun getOrCreate(owner: String, scope: String): PrefValueStore {
        val key = buildKey(owner, scope)
        return primaryCache[key] ?: synchronized(primaryCache) {
            primaryCache[key] ?: KeyedPrefs(owner, scope).also { 
                primaryCache[key] = it 
            }
        }
    }

    /**
     * Get or create an accessor from the secondary pool (creation happens under the pool's lock)
     */
    fun getOrCreateAlt(owner: String, scope: String): PrefValueStore {
        val key = buildKey(owner, scope)
        return secondaryCache[key] ?: synchronized(secondaryCache) {
            secondaryCache[key] ?: LegacyKeyedPrefs(owner, scope).also {
                secondaryCache[key] = it
            }
        }
    }
}

/**
 * Extension helper for SparseArrayCompat to get or put; an empty entry counts as missing
 */
private inline fun SparseArrayCompat<String>.getOrPut(key: Int, defaultValue: () -> String): String {
    val cached = get(key)
    return if (cached.isNullOrEmpty()) defaultValue().also { put(key, it) } else cached
}
