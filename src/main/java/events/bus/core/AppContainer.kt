package events.bus.core

import app.coroutine.exception.ConnectionState
import app.core.feature.event.LoadingFlag

/** The app's state channels that pages post to and read: the recycle bin's reload flag. */
object AppContainer {
    private val loading = ConnectionState<LoadingFlag>()

    @JvmStatic
    fun loadingState(): ConnectionState<LoadingFlag> = loading
}
