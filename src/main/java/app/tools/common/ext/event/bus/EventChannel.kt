package app.tools.common.ext.event.bus

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The app-wide channel of named events; collectors of [events] receive each one sent. */
class EventChannel private constructor() {
    private val flow = MutableSharedFlow<String>(replay = 1, extraBufferCapacity = 16)

    val events: SharedFlow<String> get() = flow

    fun send(event: String) {
        flow.tryEmit(event)
    }

    companion object {
        private val instance = EventChannel()

        @JvmStatic
        fun getInstance(): EventChannel = instance
    }
}
