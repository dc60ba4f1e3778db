package app.cache.state

/**
 * The current Wi-Fi connection: [kind] tells whether one was read, [name] is its SSID,
 * [url] the gateway address and [state_] its connection status.
 */
data class CacheState(
    val kind: Kind,
    val name: String = "",
    val url: String = "",
    val state_: CacheStatus = CacheStatus.IDLE
) {
    enum class Kind { VALID, INVALID }

    fun displayText(): String = name
}
