package app.binding.holder

import android.os.Handler
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

@Suppress("unused")
class WorkerHub private constructor() {
  private val lock = ReentrantReadWriteLock()
  private val cache = HashMap<Any, Any>(16)

  private val handler : Handler

  init {
    handler = WorkerThreadHolder.handlerThread
      .looper
      .let { Handler(it) }
  }

  /** The value left under [key], or null. */
  fun get(key: Any): Any? = lock.read { cache[key] }

  fun remove(key: Any): Any? = lock.write { cache.remove(key) }

  companion object {
    private var instance: WorkerHub? = null

    @JvmStatic
    @Synchronized
    fun getInstance(): WorkerHub = instance ?: WorkerHub().also { instance = it }
  }
}
