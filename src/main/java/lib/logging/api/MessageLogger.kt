package lib.logging.api

/** Receives log lines (for example an HTTP log's). */
fun interface MessageLogger {
    fun log(message: String)
}
