package app.logging

/** Entry point of the app's log output: the shared [PrefixedLogger] and named [Logger2]s on top of it. */
object LogManager {

    @JvmStatic
    fun logger(): PrefixedLogger = PrefixedLogger.instance

    @JvmStatic
    fun getInstance(): LogManager = this

    fun getLogger(name: String): Logger2 = PrefixedLogger.instance.newTagValue(name)
}
