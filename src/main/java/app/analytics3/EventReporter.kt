/*
 * Filters incoming events and passes the rest to AppManager for tracking. Both send and logEvent
 * call shouldSkip first. A skipped event is only logged, and only while the EventDispatcher
 * singleton is enabled. After a tracked event, the event bus is flushed if ReportPolicy allows its
 * label.
 */
package app.analytics3

import analytics.dispatch.EventDispatcher
import app.dispatch.ReportPolicy
import analytics.dispatch.Sink2
import app.strings.cipher.StringCipher
import app.strings.text.util.ConcatDecoder as StringConcat
import com.text.decode.StringDecoder

open class EventReporter : Sink2 {
    
    /**
     * Events whose exact name is in this set are always skipped, never tracked.
     */
    val whitelist: HashSet<String> = hashSetOf()

    override fun send(event: String) {
        // The category chosen here is used only for this first skip check; logEvent below receives
        // an empty label.
        val category = if (event.startsWith(StringDecoder.decode(byteArrayOf(), 96))) {
            StringDecoder.decode(byteArrayOf(), 189)
        } else {
            StringDecoder.decode(byteArrayOf(), 106)
        }
        
        if (shouldSkip(event, category, "")) {
            if (EventDispatcher.getInstance().isEnabled()) {
                AppLogger.log(
                    StringCipher.decode(byteArrayOf(), 38),
                    StringConcat.decodeAppend(byteArrayOf(), 13, StringBuilder(), event))
            }
            return
        }
        logEvent(event, "", StringDecoder.decode(byteArrayOf(), 231), emptyMap())
    }

    override fun logEvent(
        event: String,
        label: String,
        facet: String,
        attributes: Map<String, Any?>
    ) {
        if (shouldSkip(event, label, facet)) {
            if (EventDispatcher.getInstance().isEnabled()) {
                AppLogger.log(
                    StringDecoder.decode(byteArrayOf(), 236),
                    StringConcat.decodeAppend(byteArrayOf(), 178, StringBuilder(), event))
            }
            return
        }
        AppManager.getInstance().trackEvent(event, facet, attributes)
        
        // The bus is flushed here only for labels ReportPolicy allows; other events are tracked
        // without a flush.
        if (ReportPolicy.isAllowed(label)) {
            AppManager.getInstance().flushEventBus()
        }
    }

    override fun flush() {
        AppManager.getInstance().flushEventBus()
    }

    /**
     * These three settings are accepted and ignored.
     */
    override fun setMaxBatchSize(size: Int) {}
    override fun setMinLevel(level: Int) {}
    override fun setRetryCount(count: Int) {}

    /**
     * Returns true for an event in the whitelist, or when category equals either of two decoded
     * values.
     */
    fun shouldSkip(event: String, category: String, label: String): Boolean {
        return whitelist.contains(event) || category == StringCipher.decode(byteArrayOf(), 31) || category == StringDecoder.decode(byteArrayOf(), 166)
    }

    companion object {
        @JvmStatic
        val instance: EventReporter = EventReporter()

        // Returns a fresh reporter, not the shared one
        @JvmStatic
        fun create(): EventReporter {
            return EventReporter()
        }
    }
}
