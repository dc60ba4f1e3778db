package app.sdk.ads.impl.loader.channel.dispatch

import app.coroutine.exception.ActivityHost

/** The slot loader's report gates: its loaded, request and failure events are tracked while each is open. */
internal class ConnectionStates {
    private val loaded = ActivityHost()
    private val request = ActivityHost()
    private val failure = ActivityHost()

    fun loadedToggle(): ActivityHost = loaded
    fun requestToggle(): ActivityHost = request
    fun failureToggle(): ActivityHost = failure
}
