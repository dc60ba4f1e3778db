package ext.error.hook

/** Where errors are reported: the [handler] set, if any. */
object ErrorHooks {
    @JvmStatic
    @Volatile
    var handler: ErrorCallback? = null

    @JvmStatic
    fun report(message: String?, exception: Exception?) {
        handler?.onError(message, exception)
    }
}
