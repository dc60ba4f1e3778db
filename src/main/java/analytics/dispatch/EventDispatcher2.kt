/*
 * Fans each event with text parameters out to every registered ReportWriter. It also flushes them
 * all, through one lazily created shared instance.
 */
package analytics.dispatch

import java.util.concurrent.CopyOnWriteArrayList

/** Hands named events with text parameters to every registered [ReportWriter]. */
class EventDispatcher2 private constructor() {

    private val writers = CopyOnWriteArrayList<ReportWriter>()

    fun addListener(writer: ReportWriter) {
        // addIfAbsent keeps a writer from being added twice, and so from receiving each event
        // twice.
        writers.addIfAbsent(writer)
    }

    fun removeListener(writer: ReportWriter) {
        writers.remove(writer)
    }

    fun dispatch(event: String, params: Map<String, String>) {
        // Iteration uses a snapshot, so writers added or removed during a dispatch do not change
        // it.
        for (writer in writers) {
            try {
                writer.write(event, params)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun flush() {
        // Unlike dispatch, exceptions from flush() are not caught, so one failing writer stops the
        // writers after it.
        writers.forEach { it.flush() }
    }

    companion object {
        /**
         * The lazy delegate creates the instance once, under synchronization, on first access.
         */
        private @get:JvmName("instance") val instance by lazy { EventDispatcher2() }

        @JvmStatic
        fun getInstance(): EventDispatcher2 = instance
    }
}
