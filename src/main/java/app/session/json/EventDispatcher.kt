/*
 * Reports a record to each listener in Options.instance.listeners, in list order. The first
 * element of the pair is passed as the name, and all listeners share one map instance.
 */
package app.session.json

import app.analytics3.Options

class EventDispatcher {
    fun dispatchEvent(event: Pair<String, String>, record: MutableMap<String, Any?>) {
        for (outsideReportListener in Options.instance.listeners) {
            outsideReportListener.report(event.first, record)
        }
    }

    // Untyped entry point that casts its arguments and forwards them.
    @Suppress("UNCHECKED_CAST")
    fun dispatchEventUnchecked(event: Any?, record: Any?) {
        dispatchEvent(event as Pair<String, String>, record as MutableMap<String, Any?>)
    }
}
