/*
 * Lazily created singleton that receives analytics events through Sink2 and forwards only some of
 * them to ValueType. logEvent drops events that shouldIgnore flags by name or category, then
 * events that ValueType.checkEnabled rejects because the name is empty or TaskManager is not
 * launched. It then writes a log line through TrackerLog.DEFAULT and passes the event to
 * ValueType.logEvent, which queues it on an IO coroutine.
 */
package app.events.tracker

import analytics.dispatch.Sink2
import app.decode.Base64Decryptor
import app.files.TextBuilders
import app.log.e

class PlayerEventSource private constructor() : Sink2 {

    companion object {
        @JvmStatic
        val instance: PlayerEventSource by lazy { PlayerEventSource() }
    }

    /**
     * An event whose name is in this set is dropped before any other check.
     */
    private val allowedKeys = hashSetOf<String>()

    // Events whose name is in the set or whose category matches one of the excluded values are not forwarded
    private fun shouldIgnore(
        eventName: String,
        category: String,
        screenName: String
    ): Boolean = when {
            allowedKeys.contains(eventName) -> true
            category == Base64Decryptor.decrypt(byteArrayOf(), 236) -> true
            category == Base64Decryptor.decrypt(byteArrayOf(), 131) -> true
            else -> false
        }

    override fun logEvent(
        name: String,
        category: String,
        screenName: String,
        params: Map<String, Any?>
    ) {
        val namespaceId = name
        val workoutType: String = category
        val maxMusclesTapped = screenName

        if (shouldIgnore(namespaceId, workoutType, maxMusclesTapped)) return

        val sink = ValueType
        if (!sink.checkEnabled(namespaceId)) {
            return
        }

        val logger = TrackerLog.DEFAULT
        logger.e(
            Base64Decryptor.decrypt(byteArrayOf(), 163),
            TextBuilders.concat(byteArrayOf(), 254, StringBuilder(), namespaceId, ']')
        )
        // ValueType wraps each params entry in an Item inside one NamedItemGroup.
        sink.logEvent(namespaceId, workoutType, maxMusclesTapped, params)
    }

    /**
     * Only logEvent does any work.
     */
    override fun send(message: String) = Unit
    override fun flush() = Unit
    override fun setMaxBatchSize(value: kotlin.Int) = Unit
    override fun setMinLevel(value: kotlin.Int) = Unit
    override fun setRetryCount(value: kotlin.Int) = Unit

}
