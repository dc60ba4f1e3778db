package app.coroutine.exception

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.mapNotNull

/**
 * The latest result of some loading (a value or a failure), kept for late readers and handed to
 * collectors as it changes. Starts empty, or with [initial].
 */
class ConnectionState<T>(initial: T? = null) {

    private val shared = MutableSharedFlow<Result<T>>(
        replay = 1,
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        if (initial != null) shared.tryEmit(Result.success(initial))
    }

    /** The latest result, or null before the first. */
    @get:JvmName("lastResultValue")
    val lastResult: Result<T>?
        get() = shared.replayCache.lastOrNull()

    fun getLastResult(): Result<T>? = lastResult

    fun latest(): Result<T>? = lastResult

    /** The latest value (null before the first, or after a failure); setting null forgets it. */
    var value: T?
        get() = lastResult?.getOrNull()
        set(v) {
            if (v == null) shared.resetReplayCache() else shared.tryEmit(Result.success(v))
        }

    fun tryEmit(v: T): Boolean = shared.tryEmit(Result.success(v))

    fun emit(v: T): Boolean = tryEmit(v)

    fun post(v: T): Boolean = tryEmit(v)

    fun update(v: T): Boolean = tryEmit(v)

    fun fail(t: Throwable): Boolean = shared.tryEmit(Result.failure(t))

    fun observe(): Flow<Result<T>> = shared

    fun flow(): Flow<Result<T>> = shared

    fun asFlow(): Flow<Result<T>> = shared

    fun asResultFlow(): Flow<Result<T>> = shared

    /** This state, for callers that read [flow] from it. */
    val state: ConnectionState<T>
        get() = this

    val flow: Flow<Result<T>>
        get() = shared

    /** The successful values only. */
    fun values(): Values = Values()

    inner class Values {
        fun stream(): Flow<T> = shared.mapNotNull { it.getOrNull() }
    }
}
