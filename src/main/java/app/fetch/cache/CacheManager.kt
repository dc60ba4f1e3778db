package app.fetch.cache

import app.session.dispatch.Channel2
import app.session.dispatch.EmptyEventDispatcher
import app.session.dispatch.EventDispatcher
import app.queue.scheduler.DelayedTaskRunner
import app.util.text.codec.bytes.ByteStrings
import java.util.HashMap

open class CacheManager : Channel2() {
    private val caches = HashMap<String, ScopeCache>()
    private val sharedStore = DelayedTaskRunner()

    override fun isReady(): Boolean = true

    private fun defaultPair(scope: String): Pair<Int, Int> {
        return Pair(1, 1)
    }

    @Deprecated("")
    override fun createAd(key: String): EventDispatcher {
        throw Exception(ByteStrings.decode(byteArrayOf(), 223))
    }

    fun getScope(scope: String): EventDispatcher? {
        synchronized(this.caches) {
            var cache: ScopeCache? = this.caches[scope]
            if (cache == null) {
                cache = ScopeCache(scope)
                this.caches[scope] = cache
            }

            return cache.currentEntry
                ?: return EmptyEventDispatcher
        }
    }

    fun getScopedEntry(
        scope: String,
        key: String
    ): EventDispatcher? {
        synchronized(this.caches) {
            var entry: EventDispatcher?
            // A reserved key maps to the empty dispatcher.
            if (ByteStrings.decode(byteArrayOf(), 125) == key) {
                entry = EmptyEventDispatcher
            } else {
                var cache: ScopeCache? = this.caches[scope]
                if (cache == null) {
                    cache = ScopeCache(scope)
                    this.caches[scope] = cache
                }

                entry = cache.selectScope(key)
            }

            return entry
        }
    }

    fun getSharedStore(): DelayedTaskRunner {
        return this.sharedStore
    }
}
