package app.sync.state

import app.fetch.request.FlowState

/**
 * One step of a request's flow: the request it concerns, the state it reached and a message.
 */
data class TaggedValue<T>(val payload: T, val kindValue: FlowState, val label: String? = null) {
    /** Whether the flow is still in its default (first) state. */
    fun isDefault(): Boolean = kindValue == FlowState.defaultState
}
