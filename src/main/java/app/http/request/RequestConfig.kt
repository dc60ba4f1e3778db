/*
 * Groups request settings as mutable properties, with every text field defaulting to an empty
 * string.
 */
package app.http.request

/**
 * As a data class, equality compares all thirteen properties, and copy() changes selected ones.
 */
data class RequestConfig(
    var host: String = "",
    var path: String = "",
    var method: String = "",
    var userAgent: String = "",
    var token: String = "",
    var body: String = "",
    var contentType: String = "",
    var accept: String = "",
    var referer: String = "",
    var cookie: String = "",
    var maxRetries: Int = 2,
    var timeoutMs: Int = 100,
    var priority: Int = 1
)
