package app.flow.coroutines

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn

/**
 * Launches [block] in a new CoroutineScope detached from any lifecycle and returns its Job.
 */
fun launchInNewScope(
    context: CoroutineContext = Dispatchers.Default,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job {
    return CoroutineScope(context).launch(context, start, block)
}

/**
 * Creates and returns a new Mutable StateFlow that collects the original and emits updates to it
 */
fun <T> mirrorToStateFlow(source: StateFlow<T>, scope: CoroutineScope): MutableStateFlow<T> =
    MutableStateFlow(source.value).also { mirror ->
        scope.launch { source.collect { mirror.emit(it) } }
    }

/**
 * Collects the given [Flow] in the [scope] and cancels the collection when [predicate] returns true
 */
fun <T> Flow<T>.cancelWhen(
    scope: CoroutineScope = CoroutineScope(Dispatchers.Default),
    predicate: T.() -> Any?
): Job = scope.launch {
    collect { if (it.predicate() == true) cancel() }
}

/**
 * Converts the given [LiveData] to StateFlow in the given [scope]
 */
fun <T> LiveData<T>.liveDataToStateFlow(scope: CoroutineScope): StateFlow<T?> {
    return asFlow().stateIn(scope, SharingStarted.Lazily, this.value)
}

/**
 * Like [Flow.cancelWhen] but with [collectLatest]
 */
fun <T> Flow<T>.collectLatestIn(
    scope: CoroutineScope = CoroutineScope(Dispatchers.Default),
    predicate: T.() -> Any?
): Job = scope.launch {
    collectLatest { if (it.predicate() == true) cancel() }
}

/**
 * Uses [launchInNewScope] to emit a value to the given [MutableStateFlow] in a completely independent Scope
 */
fun <T> MutableStateFlow<T>.emitValueAsync(value: T): Job {
    return launchInNewScope(block = { emit(value) })
}

/**
 * Observes the [LiveData] with [LiveData.observeForever] and removes the observer once [predicate] is TRUE
 *
 * NOTE: if the predicate never returns TRUE the observer leaks
 */
fun <T> LiveData<T>.observeUntil(predicate: T.() -> Boolean) {
    observeForever(object : Observer<T> {
        override fun onChanged(value: T) {
            if (predicate.invoke(value)) {
                removeObserver(this)
            }
        }
    })
}

/**
 * Collects the given [Flow] in a new independent scope until [predicate] returns TRUE
 */
fun <T> Flow<T>.launchInNewScope(predicate: (T) -> Boolean): Job = cancelWhen { predicate(this) }
