/*
 * Process-wide object map guarded by a read-write lock, used to hand a value from put to a single
 * take. Reads use the read lock, while put and removal use the write lock.
 */
package app.cache.memory

import android.os.Handler
import android.os.HandlerThread
import com.t.n.StringDecoder
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

class MemoryCache private constructor() {

    private val map = HashMap<Any, Any>(16)

    private val lock = ReentrantReadWriteLock()

    private val handlerThread: HandlerThread by lazy {
        HandlerThread(StringDecoder.decode(byteArrayOf(), 152)).apply { start() }
    }

    private val handler = Handler(handlerThread.looper)

    private val clearTask = Runnable {
        lock.write { map.clear() }
    }

    companion object {
        @JvmStatic
        val instance: MemoryCache by lazy { MemoryCache() }
    }

    fun put(key: Any, value: Any) {
        lock.write { map[key] = value }
    }

    /**
     * Consumes the entry: a found value is removed, so repeating take on that key yields null.
     */
    fun take(key: Any): Any? {
        val result: Any? = lock.read { map[key] }
        if (result != null) {
            lock.write { map.remove(key) }
        }
        return result
    }
}
