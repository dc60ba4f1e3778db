package analytics.dispatch

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The primary side of [EventDispatcher]: trackers that see every event first, and recorders that
 * may hold an event back.
 */
class Telemetry private constructor() {
    val primaryListeners: MutableList<EventTracker> = CopyOnWriteArrayList()
    val primaryRecorders: MutableList<Recorder> = CopyOnWriteArrayList()

    fun addPrimaryListener(listener: EventTracker) {
        if (!primaryListeners.contains(listener)) primaryListeners.add(listener)
    }

    fun addPrimaryRecorder(recorder: Recorder) {
        if (!primaryRecorders.contains(recorder)) primaryRecorders.add(recorder)
    }

    companion object {
        private @get:JvmName("instance") val instance by lazy { Telemetry() }

        @JvmStatic
        fun getInstance(): Telemetry = instance
    }
}
