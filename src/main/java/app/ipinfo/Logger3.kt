package app.ipinfo

// Listener of the messages, alerts and log lines that LogDispatcher posts on its own thread.
interface Logger3 {
    fun onMessage(message: String)

    fun onAlert(message: String)

    fun onLog(message: String, isSuccess: Boolean, throwable: Throwable?)
}
