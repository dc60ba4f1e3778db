/*
 * Sends page messages and named events to EventDispatcher. Every variant with a label or
 * parameters ends in one logEvent call that passes the event name twice, a label (empty when none
 * is given) and a parameter map.
 */
package activity.databinding

import analytics.dispatch.EventDispatcher

/**
 * 埋点入口：把页面消息与带参数的事件交给统计分发器
 */
object EventLogger {

    /** 只带事件名的消息 */
    @JvmStatic
    fun sendMessage(message: String) {
        EventDispatcher.getInstance().send(message)
    }

    @JvmStatic
    fun logEvent(event: String) {
        sendMessage(event)
    }

    /** 事件名与一个说明 */
    @JvmStatic
    fun log(event: String, label: String) {
        EventDispatcher.getInstance().logEvent(event, event, label, emptyMap())
    }

    /** 带参数的事件；参数表在发送后仍可由调用方复用 */
    @JvmStatic
    fun sendEvent(event: String, params: Map<*, *>) {
        // Keys are converted with toString(). For example, the key 1 becomes "1". Two keys with
        // the same text collapse into one entry, and the later one wins. LinkedHashMap keeps the
        // caller's order.
        val attributes = LinkedHashMap<String, Any?>()
        for ((key, value) in params) {
            attributes[key.toString()] = value
        }
        EventDispatcher.getInstance().logEvent(event, event, "", attributes)
    }

    @JvmStatic
    fun trackEvent(event: String, params: Map<String, Any?>) {
        sendEvent(event, params)
    }

    /** 事件名、说明与一个参数 */
    @JvmStatic
    fun trackEventWithParams(event: String, label: String, key: String, value: String) {
        // The single key and value become a one-entry map.
        EventDispatcher.getInstance().logEvent(event, event, label, mapOf(key to value))
    }

    /** The same event under the names the step pages call it with: its category, action and label. */
    @JvmStatic
    fun trackEventParams(eventName: String, category: String, action: String, label: String) =
        trackEventWithParams(eventName, category, action, label)
}
