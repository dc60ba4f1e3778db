package app.observe

import kotlinx.coroutines.flow.MutableStateFlow

object FlowUtil {
    /** Hands [value] to the state's collectors. */
    fun <T> emit(state: MutableStateFlow<T>, value: T) {
        state.value = value
    }
}
