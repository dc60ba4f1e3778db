/*
 * Holds a settable job and a MainScope that is created on the first read of scope and then reused.
 */
package app.coroutine.exception

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope

class JobScopeHolder {

    var job: Job? = null
    private val lazyScope = lazy { MainScope() }
    val scope: CoroutineScope
        get() = lazyScope.value
}
