/*
 * Holds mutable timeout, retry and enabled settings.
 */
package app.analytics3

data class TimingConfig(
    var timeoutMillis: Long = 15000L,
    var retryCount: Int = 15,
    var enabled: Boolean = false
) {
    /**
     * Clamps on read: a timeoutMillis of 1000 reads as 3000, and the stored field is unchanged.
     */
    val safeTimeoutMillis: Long get() = timeoutMillis.coerceAtLeast(3000L)
    val safeRetryCount: Int get() = retryCount.coerceAtLeast(0)
}
