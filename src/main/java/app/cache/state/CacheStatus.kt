package app.cache.state

/**
 * Connection status of the current Wi-Fi network; the names are those of
 * [android.net.NetworkInfo.DetailedState], which the status is read from.
 */
enum class CacheStatus {
    IDLE,
    SCANNING,
    CONNECTING,
    AUTHENTICATING,
    OBTAINING_IPADDR,
    CONNECTED,
    SUSPENDED,
    DISCONNECTING,
    DISCONNECTED,
    FAILED,
    BLOCKED,
    VERIFYING_POOR_LINK,
    CAPTIVE_PORTAL_CHECK
}
