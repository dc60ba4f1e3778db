package app.tasks

/** The prefix of a task log line: the name of the thread that writes it. */
object Logger3 {
    @JvmStatic
    fun prefix(): String = "[" + Thread.currentThread().name + "] "
}
