package app.network.parser

/** Network-safety check: passes when no HTTP or HTTPS proxy is set for the connection. */
object Options {

    fun isEnabled(): Boolean {
        val http = System.getProperty("http.proxyHost")
        val https = System.getProperty("https.proxyHost")
        return http.isNullOrEmpty() && https.isNullOrEmpty()
    }
}
