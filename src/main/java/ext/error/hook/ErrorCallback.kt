package ext.error.hook

/** Receives the errors that the startup reports. */
interface ErrorCallback {
    fun onError(message: String?, exception: Exception?)
}
