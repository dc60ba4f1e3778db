package app.data.remote

import app.data.live.Result2

/** Turns the error that ended a request into the result the request's flow hands on: the error's message. */
object ErrorHandler {
    fun <T> fromThrowable(error: Throwable): Result2<T> =
        Result2.Named(error.message ?: error.javaClass.name)
}
