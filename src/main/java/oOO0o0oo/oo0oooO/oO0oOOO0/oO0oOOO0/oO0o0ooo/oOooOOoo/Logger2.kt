package oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo

import android.util.Log

/**
 * The app's log facade over android.util.Log: plain calls log under a default tag,
 * [getLogger] and its other forms give a logger bound to a tag.
 */
object Logger2 {
    private var DEFAULT_TAG = "App"

    @JvmStatic
    fun setTag(tag: String) {
        DEFAULT_TAG = tag
    }

    /** A logger bound to one tag. */
    open class Logger(val tag: String) {
        fun d(message: String?) = Log.d(tag, message.orEmpty())
        fun i(message: String?) = Log.i(tag, message.orEmpty())
        fun w(message: String?) = Log.w(tag, message.orEmpty())
        fun e(message: String?) = Log.e(tag, message.orEmpty())
        fun debug(message: String?) = d(message)
        fun info(message: String?) = i(message)
        fun warn(message: String?) = w(message)
        fun error(message: String?) = e(message)
        fun error(t: Throwable?, message: String?) = Log.e(tag, message.orEmpty(), t)
        fun log(message: String?) = d(message)
        fun logStatus(message: String?) = i(message)
        fun logMessage(message: String?) = i(message)
        fun logText(message: String?) = d(message)
    }

    /** The logger of one screen or step. */
    class TagLogger(tag: String) : Logger(tag)

    /** The logger of one node of a tree of results. */
    class TaggedLogger(tag: String) : Logger(tag)

    /** A logger's settings: the tag it logs under and the lowest level (android.util.Log's) it writes. */
    class Config(val tag: String = DEFAULT_TAG, val minLevel: Int = Log.DEBUG)

    @JvmStatic
    fun defaultConfig(): Config = Config()

    @JvmStatic
    fun getLogger(tag: String): Logger = Logger(tag)

    @JvmStatic
    fun create(tag: String): Logger = Logger(tag)

    @JvmStatic
    fun forTag(tag: String): TagLogger = TagLogger(tag)

    @JvmStatic
    fun tag(tag: String): TaggedLogger = TaggedLogger(tag)

    @JvmStatic
    fun open(tag: String): Logger = Logger(tag)

    @JvmStatic
    fun log(message: String?) = Log.d(DEFAULT_TAG, message.orEmpty())

    @JvmStatic
    fun log(tag: String, message: String?) = Log.d(tag, message.orEmpty())

    @JvmStatic
    fun d(message: String?) = Log.d(DEFAULT_TAG, message.orEmpty())

    @JvmStatic
    fun e(message: String?) = Log.e(DEFAULT_TAG, message.orEmpty())

    @JvmStatic
    fun debug(message: String?) = Log.d(DEFAULT_TAG, message.orEmpty())

    @JvmStatic
    fun info(message: String?) = Log.i(DEFAULT_TAG, message.orEmpty())

    @JvmStatic
    fun warn(message: String?) = Log.w(DEFAULT_TAG, message.orEmpty())

    @JvmStatic
    fun warning(message: String?) = Log.w(DEFAULT_TAG, message.orEmpty())

    @JvmStatic
    fun handler(message: String?) = Log.d(DEFAULT_TAG, message.orEmpty())

    @JvmStatic
    fun error(message: String?) = Log.e(DEFAULT_TAG, message.orEmpty())

    @JvmStatic
    fun error(tag: String, message: String?) = Log.e(tag, message.orEmpty())

    @JvmStatic
    fun error(tag: String, message: String?, t: Throwable?) = Log.e(tag, message.orEmpty(), t)

    @JvmStatic
    fun logError(message: String?) = Log.e(DEFAULT_TAG, message.orEmpty())

    @JvmStatic
    fun logError(tag: String, message: String?) = Log.e(tag, message.orEmpty())

    @JvmStatic
    fun logError(error: Throwable, message: String?) = Log.e(DEFAULT_TAG, message.orEmpty(), error)

    @JvmStatic
    fun logDebug(message: String?) = Log.d(DEFAULT_TAG, message.orEmpty())

    @JvmStatic
    fun logInfo(message: String?) = Log.i(DEFAULT_TAG, message.orEmpty())

    @JvmStatic
    fun d(tag: String, message: String?) = Log.d(tag, message.orEmpty())

    @JvmStatic
    fun e(tag: String, message: String?) = Log.e(tag, message.orEmpty())
    fun isLoggable(tag: String, level: Int): Boolean = Log.isLoggable(tag, level)

    @JvmStatic
    fun log(tag: String, message: String?, t: Throwable?) = Log.d(tag, message.orEmpty(), t)

    @JvmStatic
    fun logMessage(tag: String, message: String?) = Log.d(tag, message.orEmpty())

    @JvmStatic
    fun logInfo(tag: String, message: String?) = Log.i(tag, message.orEmpty())

    @JvmStatic
    fun info(tag: String, message: String?) = Log.i(tag, message.orEmpty())

    @JvmStatic
    fun warning(tag: String, message: String?) = Log.w(tag, message.orEmpty())

    @JvmStatic
    fun logStart(message: String?) = Log.i(DEFAULT_TAG, message.orEmpty())
}
