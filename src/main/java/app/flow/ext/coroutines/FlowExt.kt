package app.flow.ext.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Collects the latest values of the [Flow] in the [scope], handing each to [predicate], and cancels the
 * collection when [predicate] returns true.
 */
fun <T> Flow<T>.collectLatestIn(
    scope: CoroutineScope = CoroutineScope(Dispatchers.Default),
    predicate: suspend (T) -> Any?
): Job = scope.launch {
    collectLatest { if (predicate(it) == true) cancel() }
}
