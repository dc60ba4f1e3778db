package app.ads.sdk.internal.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The scope on which the sessions' states are followed, on the main thread. */
object CollectScope {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    @JvmStatic
    fun scope(): CoroutineScope = scope
}
