package app.fetch.request

import app.download.model.Acceptor

/**
 * Hears the states of a page that a router opens (an ad page of a placement): each [FlowState] that the page
 * reports is handed to the method of its name; a state that ends the flow (closed, failed, completed) to [onFinished].
 */
open class StateObserver : Acceptor<FlowState> {
    open fun onStarted() {}

    open fun onResumed() {}

    open fun onPaused() {}

    open fun onStopped() {}

    open fun onFinished() {}

    override fun accept(value: FlowState) {
        when (value) {
            FlowState.STARTED -> onStarted()
            FlowState.RESUMED -> onResumed()
            FlowState.PAUSED -> onPaused()
            FlowState.STOPPED -> onStopped()
            FlowState.CLOSED, FlowState.FAILED, FlowState.COMPLETED -> onFinished()
            else -> {}
        }
    }
}
