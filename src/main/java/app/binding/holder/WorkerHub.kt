/*
 * Wraps a Handler bound to the shared worker thread's looper, so anything posted through it runs
 * on that background thread, not the caller's.
 */
package app.binding.holder

import android.os.Handler
import java.util.concurrent.locks.ReentrantReadWriteLock

@Suppress("unused")
private class WorkerHub private constructor() {
  private val lock = ReentrantReadWriteLock()
  private val cache = HashMap<Any, Any>(16)

  private val handler : Handler

  init {
    handler = WorkerThreadHolder.handlerThread
      .looper
      .let { Handler(it) }
  }

  companion object {
    private var instance: WorkerHub? = null
  }
}
