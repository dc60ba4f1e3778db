package app.common.base.core.log.util

import android.util.Log
import app.logging.LogManager

/** Plain log calls by tag through the app's log output ([LogManager]), and stack trace text. */
object LogUtils {

    @JvmStatic
    fun debug(tag: String, message: String) = LogManager.logger().log(Log.DEBUG, tag, message, null)

    @JvmStatic
    fun info(tag: String, message: String) = LogManager.logger().log(Log.INFO, tag, message, null)

    @JvmStatic
    fun warn(tag: String, message: String) = LogManager.logger().log(Log.WARN, tag, message, null)

    @JvmStatic
    fun error(tag: String, message: String, throwable: Throwable?) =
        LogManager.logger().log(Log.ERROR, tag, message, throwable)

    /** Writes [message] under [tag] at debug level, with [throwable]'s trace when there is one. */
    @JvmStatic
    fun log(tag: String, message: String, throwable: Throwable?) =
        LogManager.logger().log(Log.DEBUG, tag, message, throwable)

    @JvmStatic
    fun stackTraceToString(throwable: Throwable?): String = Log.getStackTraceString(throwable)

    @JvmStatic
    fun stackTraceOf(throwable: Throwable?): String = stackTraceToString(throwable)
}
