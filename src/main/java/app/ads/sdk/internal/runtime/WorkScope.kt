package app.ads.sdk.internal.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The scope the sessions' background work (timeouts) runs on. */
object WorkScope {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @JvmStatic
    fun scope(): CoroutineScope = scope
}
