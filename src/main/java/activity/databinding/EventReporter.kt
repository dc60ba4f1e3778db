/*
 * Two forwarders that send their calls on to EventLogger.sendMessage and EventLogger.trackEvent.
 */
package activity.databinding

/** AppInitializer 的事件上报 */
object EventReporter {

    @JvmStatic
    fun report(message: String) {
        EventLogger.sendMessage(message)
    }

    @JvmStatic
    fun track(event: String, params: Map<String, Any?>) {
        EventLogger.trackEvent(event, params)
    }
}
