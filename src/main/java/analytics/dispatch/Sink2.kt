package analytics.dispatch

/** A destination of analytics events, with its batching settings. */
interface Sink2 {
    fun send(event: String)

    fun logEvent(category: String, action: String, label: String, attributes: Map<String, Any?>)

    fun flush()

    fun setMinLevel(level: Int)

    fun setMaxBatchSize(size: Int)

    fun setRetryCount(count: Int)
}
