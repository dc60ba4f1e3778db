/*
 * Lazily builds a chain: a started HandlerThread, a Handler on its looper, a coroutine dispatcher
 * over that Handler, and a CoroutineScope using that dispatcher. Each lazy forces the one before
 * it, so the first read of scope starts the thread.
 */
package app.analytics3

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

class ThreadScopeHolder {

	companion object {
		@JvmStatic
		fun touch() {
		}
	}

	/**
	 * ThreadStarter is the initializer, and the default lazy mode is synchronized, so each holder
	 * starts at most one thread.
	 */
	private val threadHolder = lazy(ThreadStarter)
	private val handlerHolder = lazy {
		Handler(getThread().looper)
	}
	private val dispatcherHolder = lazy {
		getHandler().asCoroutineDispatcher()
	}
	private val scopeHolder = lazy {
		CoroutineScope(getDispatcher())
	}

	private fun getThread(): HandlerThread {
		return threadHolder.value
	}

	private fun getHandler(): Handler {
		return handlerHolder.value
	}

	@Suppress("unused")
	val looper3: Looper
		get() = getThread().looper

	val scope: CoroutineScope
		get() = scopeHolder.value

	fun getDispatcher(): HandlerDispatcher {
		return dispatcherHolder.value
	}

}
