package app.flow.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * App-wide coroutine scope for work that outlives a screen, on the main thread; [comparator] runs
 * its work off the main thread.
 */
object ActivityHost : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    @JvmField
    val comparator: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
