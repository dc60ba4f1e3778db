package app.ads.tracking.callback

/** The outcome of a fetch: its value, or none with the code and message that tell why. */
class Result<T>(val value: T?, val code: Int = -1, val message: String = "") {

    val isSuccess: Boolean get() = value != null

    companion object {
        @JvmStatic
        fun <T> error(code: Int = -1, message: String = ""): Result<T> = Result(null, code, message)
    }
}
