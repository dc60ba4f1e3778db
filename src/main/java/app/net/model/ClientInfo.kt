package app.net.model

/**
 * 客户端信息
 */
data class ClientInfo(
    val token: String,
    val appKey: String,
    val deviceId: String,
    val channel: String
)
