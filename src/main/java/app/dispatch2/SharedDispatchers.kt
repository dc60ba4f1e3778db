package app.dispatch2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers that the dispatch jobs share; [delay] waits on the main one. */
object SharedDispatchers {
    fun mainDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
