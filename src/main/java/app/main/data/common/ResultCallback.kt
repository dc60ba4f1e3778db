package app.main.data.common

/** Receives the result of one step. */
fun interface ResultCallback<T> {
    fun accept(result: T)
}
