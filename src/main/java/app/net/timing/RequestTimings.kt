/*
 * Holds the timestamps and status of one network request and derives intervals from them. Each
 * interval subtracts one field from another and clamps the result at zero.
 */
package app.net.timing

class RequestTimings {
    var startTime = 0L
    var responseCode = 0
    var connectStart = 0L
    var tlsStart = 0L
    var connectEnd = 0L
    var requestStart = 0L
    var baseTime = 0L
    var fetchStart = 0L
    var secureStart = 0L
    var dnsEnd = 0L
    var responseStart = 0L
    var requestEnd = 0L
    var responseEnd = 0L
    var protocolCode = -1
    var protocol = ""
    var message = ""
    var statusCode = -1
    var host = ""

    val now: Long
        get() = System.currentTimeMillis()

    /**
     * Uses the wall clock rather than a stored end time; for example, baseTime 1000 and now 1250
     * give 250.
     */
    val elapsed: Long
        get() = (now - baseTime).coerceAtLeast(0L)

    /**
     * For example, startTime 500 and requestEnd 700 give -200, which is clamped to 0.
     */
    val queueTime: Long
        get() = (startTime - requestEnd).coerceAtLeast(0L)

    val responseOffset: Long
        get() = (responseStart - baseTime).coerceAtLeast(0L)

    val tlsDelay: Long
        get() = (tlsStart - dnsEnd).coerceAtLeast(0L)

    val connectOffset: Long
        get() = (connectStart - startTime).coerceAtLeast(0L)

    val secureOffset: Long
        get() = (secureStart - startTime).coerceAtLeast(0L)

    val startOffset: Long
        get() = (startTime - baseTime).coerceAtLeast(0L)

    val responseEndDelay: Long
        get() = (responseEnd - dnsEnd).coerceAtLeast(0L)

    val dnsOffset: Long
        get() = (dnsEnd - startTime).coerceAtLeast(0L)
}
