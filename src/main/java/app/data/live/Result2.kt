package app.data.live

/**
 * Sealed result type carrying an optional value and an optional message.
 */
sealed class Result2<T>(
    val value: T? = null,
    val message: String? = null,
) {
    open fun hasValue() = value != null

    fun value(): T? = value

    abstract val isSuccessful: Boolean
    abstract val isDone: Boolean
    abstract val isFailed: Boolean

    /** Successful result. */
    class Success<T>(value: T) : Result2<T>(value) {
        override val isSuccessful = true
        override val isDone = false
        override val isFailed = false
    }

    /** Result still loading. */
    class Loading<T> : Result2<T>() {
        override val isSuccessful = false
        override val isDone = false
        override val isFailed = false
    }

    /** Failed result. */
    class Failure<T>(value: T? = null) : Result2<T>(value) {
        override val isSuccessful = false
        override val isDone = false
        override val isFailed = true
    }

    /** Done result with an accompanying message. */
    class Named<T>(message: String, value: T? = null) : Result2<T>(value, message) {
        override val isSuccessful = false
        override val isDone = true
        override val isFailed = false
    }
}
