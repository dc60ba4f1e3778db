package app.core.trace

/**
 * Singleton holding the current connection state.
 *
 * Tracks connection status (idle/connecting/connected), retry counts,
 * server host, and a token.
 */
class ConnectionState {
    companion object {
        /** Global singleton instance. */
        val instance: ConnectionState = ConnectionState()

        /** Value of a field that has not been set. */
        const val REJECTED = -1

        // Connection status constants
        /** Connection is idle / disconnected. */
        const val CONNECTION_IDLE = 0

        /** Connection is in progress. */
        const val CONNECTION_ONGOING = 1

        /** Connection is established (connected). */
        const val CONNECTION_CONNECTED = 2
    }

    /** Timestamp of the last state update. */
    var updatedAt: Long = 0

    /** Number of connection retry attempts. */
    var retries: Int = REJECTED

    /** Current status of the connection. One of [CONNECTION_IDLE],
     * [CONNECTION_ONGOING], or [CONNECTION_CONNECTED]. */
    var status: Int = REJECTED

    /** Response code from the last operation. */
    var code: Int = REJECTED

    /** Server host. */
    var host: String = ""

    /** Connection token. */
    var token: String = ""

    /** @return `true` if connection status is [CONNECTION_CONNECTED]. */
    fun isConnected(): Boolean = status == CONNECTION_CONNECTED

    /** @return `true` if connection status is [CONNECTION_ONGOING]. */
    fun isConnecting(): Boolean = status == CONNECTION_ONGOING

    /** @return `true` if connection status is [CONNECTION_IDLE] or [REJECTED]. */
    fun isIdle(): Boolean = status == CONNECTION_IDLE || status == REJECTED
}
