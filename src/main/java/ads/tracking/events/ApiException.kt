package ads.tracking.events

import android.app.Application

/**
 * The app's event tracker under its own member names. It is an [EventSender] (the same seven
 * members), so [TrackerProxy] can hand events to one.
 */
interface ApiException : EventSender {
    fun initialize(application: Application)
    fun setMaxRetries(retries: Int)
    fun setDispatchInterval(intervalMs: Int)
    fun setFlushThreshold(threshold: Int)
    fun logEvent(name: String, params: Map<String, String>)
    fun sendEvent(name: String, category: String, action: String, params: Map<String, Any>)

    override fun init(app: Application) = initialize(app)
    override fun setLogLevel(i: Int) = setMaxRetries(i)
    override fun setBatchSize(priority: Int) = setDispatchInterval(priority)
    override fun setSampleRate(p: Int) = setFlushThreshold(p)
    override fun trackEvent(s: String, analyticsParams: Map<String, String>) = logEvent(s, analyticsParams)
    override fun recordEvent(event: String, someKey: String, someValue: String, params: Map<String, Any>) =
        sendEvent(event, someKey, someValue, params)
}
