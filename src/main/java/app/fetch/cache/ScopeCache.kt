package app.fetch.cache

import androidx.collection.ArrayMap
import app.session.dispatch.EventDispatcher
import app.queue.tasks.PriorityTaskQueue2

class ScopeCache(val prefix: String) {
    private val entries = ArrayMap<String, EventDispatcher>()

    private var currentScope = ""

    private fun getOrCreateEntry(scope: String): EventDispatcher {
        return entries[scope] ?: run {
            val sizes = Pair(128, 0)
            PriorityTaskQueue2(
                "$prefix-$scope",
                Int.MAX_VALUE,
                sizes.first,
                sizes.second
            )
        }
            .also { entries[scope] = it }
    }

    val currentEntry: EventDispatcher?
        get() {
            val key: String = currentScope
            return if (key.isEmpty()) null
            else {
                synchronized(entries) {
                    getOrCreateEntry(key)
                }
            }
        }

    fun selectScope(scope: String): EventDispatcher {
        synchronized(entries) {
            // The first non-reserved scope becomes the current one.
            if (currentScope.isEmpty()) {
                if (scope != com.t.n.StringDecoder.decode(
                        byteArrayOf(-128),
                        198
                    )
                ) {
                    currentScope = scope
                }
            }

            return getOrCreateEntry(scope)
        }
    }
}
