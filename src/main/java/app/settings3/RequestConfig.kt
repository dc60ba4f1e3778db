/*
 * Holds mutable request settings that callers assign field by field. Numbers default to zero,
 * strings to empty, debugMode to false and params to null.
 */
package app.settings3

/**
 * 请求配置类
 */
class RequestConfig{
    // 请求参数（默认null）
    var params: Map<String, String>? = null

    // 调试模式
    var debugMode: Boolean = false

    // 重试次数
    var retryCount: Int =0

    // 超时时间
    var timeout: Int = 0

    // 最大请求体大小
    var maxSize: Int = 0

    // Token
    var token: String = ""

    var baseUrl: String = ""

    var language: String = ""

    var deviceId: String = ""

    var userAgent: String = ""
}
