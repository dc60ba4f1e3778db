package app.analytics.events3

import androidx.collection.LruCache

class HitCounter {
    private val caches = arrayOf(LruCache<String, Int>(32), LruCache<String, Int>(32))

    fun increment(group: String, key: String): Int {
        // Pick the cache for the given group
        val idx = if (group == app.decode.StringDecoder.decode(byteArrayOf(), 79)) 0 else 1
        val cache = caches[idx]

        // Get current count (default 0), add 1, then store it
        val current = cache[key] ?: 0
        val incremented = current + 1
        cache.put(key, incremented)
        return incremented
    }
}
