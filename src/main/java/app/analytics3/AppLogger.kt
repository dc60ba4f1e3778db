package app.analytics3

/** The event tracker's debug log, written through its tagged logger ([StringStore]). */
object AppLogger {
    @JvmStatic
    fun log(tag: String, message: String) {
        StringStore.debug(tag, message)
    }
}
