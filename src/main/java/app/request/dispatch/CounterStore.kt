/*
 * Keeps one Counter per name, each pairing an in-memory AtomicInteger with an integer saved in a
 * lazily opened, scoped key-value store under a key built from the name. The three public
 * functions look up or create the Counter for a name and delegate to it. nextPair advances both
 * values and returns them as (persisted, in-memory).
 */
package app.request.dispatch

import app.files.TextBuilders
import app.storage2.KeyValueStore
import app.storage2.MmkvStore
import com.t.n.StringDecoder
import java.util.concurrent.atomic.AtomicInteger

/** Per-key counters, persisted in a key-value store. */
object CounterStore {

    fun currentCount(s: String): Int =
        counterFor(s).count()

    fun persistedCount(s: String): Int =
        counterFor(s).persisted()

    fun nextPair(s: String): Pair<Int, Int> =
        counterFor(s).nextPair()

    /* Per-key counter instance management */

    private val cache = HashMap<String, Counter>()

    private fun counterFor(s: String): Counter {
        // The cache is read first without the lock; only a miss takes the lock, where getOrPut
        // creates at most one Counter for that name.
        cache[s]?.let { return it }
        synchronized(cache) {
            return cache.getOrPut(s) { Counter(s) }
        }
    }

    class Counter(val name: String) {
        private val key: String =
            TextBuilders.appendDecodedRet(byteArrayOf(), 99, TextBuilders.newBuilderWith(name))
        private val counter = AtomicInteger()

        private fun setCounter(v: Int) {
            counter.compareAndSet(counter.get(), v)
        }

        fun saveCount(v: Int) {
            // Saving and reading both lock the same key string, so within one Counter a read never
            // interleaves with a write.
            synchronized(key) { key.saveInt(v) }
        }

        fun count(): Int = counter.get()

        fun nextPair(): Pair<Int, Int> {
            // Example: persisted 4 and in-memory 0 saves 5 and returns (5, 1).
            val next = persisted() + 1
            saveCount(next)
            return next to counter.incrementAndGet()
        }

        fun persisted(): Int = synchronized(key) { key.readInt() }
    }

    /* Store helpers */

    private fun String.saveInt(v: Int) = v.also { store().putInt(this, it) }

    /**
     * A key that was never written reads as 0.
     */
    private fun String.readInt(): Int = store().getInt(this, 0)

    private fun store(): KeyValueStore = storeLazy.value

    private val storeLazy: Lazy<KeyValueStore> = lazy {
        MmkvStore.getInstance().scope(StringDecoder.decode(byteArrayOf(), 53))
    }
}
