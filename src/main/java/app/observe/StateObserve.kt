package app.observe

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

private val observeScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

/**
 * Collects the flow for the life of the process, calling [block] with each value; the block answers
 * whether it handled the value.
 */
fun <T> Flow<T>.observe(block: (T) -> Boolean): Job = observeScope.launch {
    collect { value ->
        val handled = block(value)
        Log.d("observe", "handled=$handled")
    }
}

/** Sets the state's value. */
fun <T> updateState(state: MutableStateFlow<T>, value: T) {
    state.value = value
}
